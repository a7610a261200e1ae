package app.notes.ui;

import android.os.Bundle;
import android.util.Log;

import app.model.Book;
import app.callbacks.AppUpdateInfoHandler;
import app.callbacks.SuccessCallbackAdapter;
import app.model.Verse;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.fragments.ListCapituloFragment;
import com.valtarix.ui.fragments.VersoFragment;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several uses: the fragment factories, and ActivityMain's observer that, on
 * every resume, resumes an in-app update already in progress.
 */
public final class CompositeHelper implements DefaultLifecycleObserver {
    public int type;
    public ActivityMain activity;
    public AppUpdateManager appUpdateManager;

    public CompositeHelper(int type) {
        this.type = type;
    }

    // Types 1 to 5 are kept, any other value falls back to 0
    public CompositeHelper(int groupId, int dirEntryIndex) {
        this(groupId == 1 ? 1 : groupId == 2 ? 2 : groupId == 3 ? 3 : groupId == 4 ? 4 : groupId == 5 ? 5 : 0);
    }

    public CompositeHelper(ActivityMain activity, AppUpdateManager appUpdateManager) {
        this(0);
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
    }

    /**
     * An immediate update that was started and left (DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) is
     * started again; with no update in progress nothing happens.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new SuccessCallbackAdapter(1, new AppUpdateInfoHandler(appUpdateManager, activity)));
    }

    /**
     * param1 is always 5 here. Keys must match the names the fragment reads back.
     */
    public static ListCapituloFragment newListCapituloFragment(Book livro, boolean param3) {
        Intrinsics.checkNotNullParameter(livro, "livro");
        ListCapituloFragment fragment = new ListCapituloFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", 5);
        bundle.putSerializable("param2", livro);
        bundle.putBoolean("param3", param3);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The verse is passed as a Serializable under "verso_selecionado".
     */
    public static VersoFragment newVersoFragment(Verse verso) {
        Intrinsics.checkNotNullParameter(verso, "verso");
        VersoFragment fragment = new VersoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("verso_selecionado", verso);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void a() {
    }


    public final void d() {
    }


    /**
     * Clears the list in place, so the caller keeps the same instance.
     */
    public final void g(Object obj) {
        ((List) obj).clear();
    }


    public final void n(Throwable throwable) {
    }


    public final void i(Bundle bundle) {
        // Nothing is sent; at most a debug line is written.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

}
