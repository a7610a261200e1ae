package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds no members to AppCompatActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {}
