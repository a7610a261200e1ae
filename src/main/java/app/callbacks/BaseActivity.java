package app.callbacks;

import app.activity.ActivityBase;

/**
 * Adds no members to ActivityBase.
 */
public abstract class BaseActivity extends ActivityBase {}
