/*
 * Chooses a target video format from a resolution string and a provider type, then turns an input
 * string into media sources through a URL parser. The constructor settles the quality once. An
 * empty resolution gives muxed 720p, HLS or "LIVE" gives LIVE, DASH or "ADAPTIVE" gives ADAPTIVE,
 * and plain SD or HD give muxed MP4. Sized names give a video-only format plus a separate audio
 * format. resolve returns a single source, an audio-video pair, or an empty result when a needed
 * URL fails the settings check.
 */
package com.raltatia;

import android.text.TextUtils;

import java.util.HashMap;

public class VideoSourceResolver extends VideoTestStrategy {

    public final VideoFormat quality;
    /**
     * Stays null for muxed and streaming formats; a non-null value means an audio URL must also
     * resolve.
     */
    public VideoFormat audioQuality;

    public final NoTokenProvider urlParser;

    public VideoSourceResolver(ChannelType channelType,
            MediaSelector mediaSelector, String resolution,
            ProviderDetails providerDetails, NoTokenProvider urlParser,
            ResolverSettings settings) {
        super(channelType, mediaSelector, settings);
        this.urlParser = urlParser;
        // A null or empty resolution returns before any contains call, so resolution is non-null
        // below.
        if (TextUtils.isEmpty(resolution)) {
            this.quality = VideoFormat.HD720_AUDIOVIDEO_MP4;
            return;
        }
        // HLS is tested before DASH, so a resolution containing both "LIVE" and "ADAPTIVE" gives
        // LIVE.
        if (ProviderDetails.HLS == providerDetails || resolution.contains("LIVE")) {
            this.quality = VideoFormat.LIVE;
            return;
        }
        if (ProviderDetails.DASH == providerDetails || resolution.contains("ADAPTIVE")) {
            this.quality = VideoFormat.ADAPTIVE;
            return;
        }
        // The outer check limits this switch to "SD" and "HD", so its default is reached only for
        // "HD".
        if (resolution.equals("SD") || resolution.equals("HD")) {
            switch (resolution) {
                case "SD":
                    this.quality = VideoFormat.SD360_AUDIOVIDEO_MP4;
                    break;
                case "HD":
                default:
                    this.quality = VideoFormat.HD720_AUDIOVIDEO_MP4;
                    break;
            }
        } else {
            // Video-only formats are paired with a separate audio track
            switch (resolution) {
                case "SD_144":
                    this.quality = VideoFormat.SD144_VIDEO_MP4;
                    break;
                case "SD_240":
                    this.quality = VideoFormat.SD240_VIDEO_MP4;
                    break;
                case "SD_360":
                    this.quality = VideoFormat.SD360_VIDEO_MP4;
                    break;
                case "SD_480":
                    this.quality = VideoFormat.SD480_VIDEO_MP4;
                    break;
                case "HD_720":
                    this.quality = VideoFormat.HD720_VIDEO_MP4;
                    break;
                case "HD_1080":
                    this.quality = VideoFormat.HD1080_VIDEO_MP4;
                    break;
                case "HD_1440":
                    this.quality = VideoFormat.HD1440_VIDEO_MP4;
                    break;
                case "HD_2160":
                    this.quality = VideoFormat.HD4K_VIDEO_WEBM;
                    break;
                case "HD_4320":
                    this.quality = VideoFormat.HD8K_VIDEO_WEBM;
                    break;
                // Unrecognized sized names such as "HD_900" fall back to 720p video-only, still
                // paired with audio.
                default:
                    this.quality = VideoFormat.HD720_VIDEO_MP4;
                    break;
            }
            this.audioQuality = VideoFormat.AUDIO_MP4;
        }
    }

    @Override
    public MediaSource resolve(String videoUrl) {
        // Empty or null input skips parsing and yields an EmptyUrlResult.
        return TextUtils.isEmpty(videoUrl) ? new EmptyUrlResult() : resolveSources(videoUrl);
    }

    public final MediaSource resolveSources(String videoTag) {
        HashMap<String, String> sources = urlParser.parse(videoTag);

        String quality = this.quality.getKey();
        // A format key missing from the parsed map gives a null videoSrc, which still goes through
        // settings.check.
        String videoSrc = sources.get(quality);

        if (ResolverSettings.isValid(settings.check(videoSrc))) {
            // With no audio format, the video URL alone forms the result.
            if (null == audioQuality) {
                return new MediaSource(videoSrc);
            }

            String audioSrc = sources.get(audioQuality.getKey());
            // Both URLs must pass the check; a valid video with an invalid audio URL falls through
            // to EmptyUrlResult rather than returning the video alone.
            if (ResolverSettings.isValid(settings.check(audioSrc))) {
                return new AudioVideoSource(videoSrc, audioSrc);
            }
        }

        return new EmptyUrlResult();
    }
}
