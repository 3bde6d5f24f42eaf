package sk.o2.stories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StorySelectionAction implements Function0 {
    public final StoriesHelper helper;

    public StorySelectionAction(StoriesHelper storiesHelper, long timestamp, String storyId) {
        this.helper = storiesHelper;
        this.timestamp = timestamp;
        this.storyId = storyId;
    }

    public final String storyId;
    public final long timestamp;

    @Override
    public final Object invoke() {
        StoriesHelper storiesHelper = this.helper;
        // The checked-in version is saved before the batch id. Returning Unit lets this serve as a
        // plain Function0 callback.
        storiesHelper.getDao().setCheckedInVersion(this.timestamp);
        storiesHelper.getDao().setLastBatchId(this.storyId);
        return Unit.INSTANCE;
    }
}
