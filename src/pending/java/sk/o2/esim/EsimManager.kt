package sk.o2.esim

import sk.o2.msisdn.Msisdn

public interface EsimManager {

    public interface Factory

    public suspend fun downloadProfile(
        token: EsimValidationToken,
        msisdn: Msisdn,
        profile: EsimProfile,
    ): EsimManagerResult<Unit, EsimDownloadProfileException>

    public suspend fun authenticate(
        token: EsimValidationToken,
        msisdn: Msisdn,
        code: String,
    ): EsimManagerResult<Unit, EsimAuthenticationException>

    /**
     * Success carries a Profile, and failures are typed as EsimActivationCodeException.
     */
    public suspend fun getProfileStatus(
        token: EsimValidationToken,
        iccid: String,
    ): EsimManagerResult<Profile, EsimActivationCodeException>
}
