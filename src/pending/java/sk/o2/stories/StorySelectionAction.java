package sk.o2.stories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StorySelectionAction implements Function0 {
    public final StoriesHelper helper;

    public StorySelectionAction(StoriesHelper storiesHelper, long j, String str) {
        this.helper = storiesHelper;
        this.timestamp = j;
        this.storyId = str;
    }

    public final String storyId;
    public final long timestamp;

    @Override
    public final Object invoke() {
        StoriesHelper storiesHelper = this.helper;
        // The timestamp is saved before the story id. Returning Unit lets this serve as a plain
        // Function0 callback.
        storiesHelper.dao.saveTimestamp(this.timestamp);
        storiesHelper.dao.saveStoryId(this.storyId);
        return Unit.INSTANCE;
    }
}
