package app.work.constraints;

import androidx.work.Logger;

public abstract class ConstraintTrackingTags {
    public static final String TAG;

    static {
        // Computed once when the class loads, so every user shares one tag.
        String tag = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        k7.a_2.m(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tag;
    }
}
