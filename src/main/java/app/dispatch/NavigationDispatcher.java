/*
 * Adapts one object to many unrelated roles. The `kind` field picks the role, and `target` holds
 * the single object that role works on. The roles are handling the main drawer menu, sliding out a
 * swiped view, forwarding activity lifecycle calls to an ad activity, building stream loaders and
 * encoders, pooling reusable objects, clearing preferences after an app restore, measuring a side
 * sheet and handling uncaught exceptions. Each method casts `target` to the type its role expects.
 * An instance must therefore be built with the constructor and kind that match the methods it will
 * receive, or the cast throws ClassCastException.
 */
package app.dispatch;

import android.app.ActivityOptions;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c1_2;

import com.valtarix.R;
import com.valtarix.ui.ActivityDevocional;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.JogoActvity;
import com.valtarix.ui.PoliticaActivity;
import com.valtarix.ui.anotacao.FragmentAnotacao;
import com.valtarix.ui.assinatura.AssinaturaActivity;
import com.valtarix.ui.categorias.ListaTemasFragment;
import com.valtarix.ui.fragments.BuscaAvancadaFragment;
import com.valtarix.ui.fragments.DicionarioFragment;
import com.valtarix.ui.fragments.FavoritoFragment;
import com.valtarix.ui.fragments.ListLivrosFragment;
import com.valtarix.ui.marketing.MarketingActivity;
import com.valtarix.ui.planoleitura.FragmentPlanoLeitura;
import com.valtarix.ui.preferencias.ConfigAct;
import com.valtarix.ui.salmododia.FragmentSalmoDoDia;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.callbacks.BaseActivity;
import app.messaging.MainBinding;
import app.model.ContentBinding;
import app.model.FrameBinding;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import r0.v0_2;

/**
 * The interfaces are implemented side by side rather than by separate classes. No method checks
 * `kind` before casting, so each caller relies on having been handed an instance of the right
 * role.
 */
public final class NavigationDispatcher implements p5.a_2, b5.v_2, b5.a_2, b5.c_2, v4.c_2, b5.g0_2, i5.o_2, AudienceNetworkActivityApi, s0.s_2, n.m_2, z8.a_2, w9.k_2, dd.f_2 {
    // Selects which of the merged behaviours this instance serves
    public int kind;
    /**
     * The runtime type depends on the constructor. It is an ArrayDeque for pools,
     * SharedPreferences for kind 27, a SideSheetBehavior for kind 18, a nested dispatcher for kind
     * 9, or whatever the two-argument constructor was given.
     */
    public Object target;

    /**
     * Kinds 5, 9, 13 and 28 get special targets, and every other kind gets an empty ArrayDeque,
     * which obtain and release use as a pool. For example, new NavigationDispatcher(1) yields an
     * empty queue. Kind 9 nests a dispatcher built by the no-argument constructor, so its target
     * is itself a kind 6 instance. Kind 28 leaves target at its default null.
     */
    public NavigationDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = new b5.i_2(this, 0);
                break;
            case 9:
                this.target = new NavigationDispatcher();
                break;
            case 13:
                this.target = null;
                break;
            case 28:
                break;
            default:
                this.target = new ArrayDeque<>();
        }
    }

    /**
     * Kind 6 wraps this instance in a z4.e_2, so the wrapper can call back into this object.
     */
    public NavigationDispatcher() {
        this.kind = 6;
        this.target = new z4.e_2(this);
    }

    /**
     * The preferences are opened with mode 0 (MODE_PRIVATE). The restore check must run after
     * target is assigned, because it reads and may clear these preferences.
     */
    public NavigationDispatcher(Context context) {
        this.kind = 27;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.checkAppRestored(context);
    }

    /**
     * getSheetWidth and getAvailableWidth read the sheet's fields from this target.
     */
    public NavigationDispatcher(SideSheetBehavior behavior) {
        this.kind = 18;
        this.target = behavior;
    }

    public NavigationDispatcher(Object source) {
        this(28);
    }

    /**
     * Pairs any target with any kind, so the caller alone is responsible for keeping the two
     * consistent.
     */
    public NavigationDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The data class that p produces and m consumes.
     */
    @Override
    public final Class a() {
        return InputStream.class;
    }

    /**
     * Acts only when behavior.s(view) returns true; otherwise it returns false and leaves the view
     * untouched. The view is offset by one full width, made transparent, and then handed to the
     * behavior's listener, if any, for hiding.
     */
    @Override
    public final boolean b(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (behavior.s(view)) {
            WeakHashMap animators = v0_2.a;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean rtl = view.getLayoutDirection() == 1;
            int swipeDirection = behavior.e;
            // Slide the view out towards the side it is being dismissed to
            boolean towardsStart = swipeDirection == 0 && rtl || swipeDirection == 1 && !rtl;
            int width = view.getWidth();
            v0_2.k(towardsStart ? -width : width, view);
            view.setAlpha(0.0F);
            // The listener is itself a dispatcher, whose hideView expects an s7.j_2 target.
            NavigationDispatcher listener = behavior.b;
            if (listener != null) {
                listener.hideView(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Kind 0 builds a ChapterViewHolder from the q and r fields of an i0.c_2 target. Every other
     * kind returns a z4.h_2 around a freshly obtained SHA-256 digest, so calls never share digest
     * state.
     */
    @Override
    public final Object c() {
        Object instance;
        switch (this.kind) {
            case 0:
                i0.c_2 pair = (i0.c_2) this.target;
                instance = new ChapterViewHolder((e.a_2) pair.q, (q0.c_2) pair.r);
                break;
            default:
                try {
                    instance = new z4.h_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException ex) {
                    // Java platforms must provide SHA-256, so this exception is rethrown as
                    // unchecked instead of being declared.
                    throw new RuntimeException(ex);
                }
        }

        return instance;
    }

    @Override
    public final void d() {
        // Both v.x and v.y must be set. If either is null, the timer's finish is ignored without
        // logging.
        if (((u9.b_2) this.target).v.x != null && ((u9.b_2) this.target).v.y != null) {
            StringBuilder message = new StringBuilder();
            message.append("Impression timer onFinish for: ");
            message.append((String) ((u9.b_2) this.target).v.x.b.r);
            // The log names the item through x.b.r, and y.a() is then called once the message is
            // written.
            ke.a_2.K(message.toString());
            ((d2.a_2) ((u9.b_2) this.target).v.y).a();
        }
    }

    /**
     * This method and the other lifecycle overrides below pass their arguments unchanged to the
     * matching access$ method on the AudienceNetworkActivity target.
     */
    @Override
    public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, prefix, descriptor, writer, args);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 e(Uri uri) {
        // Wraps the ContentResolver target and the uri together with mode 1.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public final void f(nd.i_2 emitter) {
        uc.k_2.t("Subscribing to analytics events.");
        ca.b_2 connector = (ca.b_2) this.target;
        // Passes the "fiam" name and a b5.i_2 wrapping the emitter to connector.a.h, and keeps the
        // result in connector.c. A second subscription overwrites the stored result.
        connector.c = connector.a.h("fiam", new b5.i_2(emitter, 21));
    }

    @Override
    public final void finish(int reason) {
        // The reason code is not forwarded.
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
    }

    /**
     * Android backup skips the no-backup directory. A missing marker next to non-empty preferences
     * therefore means the preferences came from a restore, and they are cleared. Once the marker
     * exists, later calls return at once. If createNewFile returns false because the file appeared
     * meanwhile, nothing is cleared.
     */
    public final void checkAppRestored(Context context) {
        File noBackupFilesDir = g0.j_2.getNoBackupFilesDir(context);
        File marker = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (marker.exists()) {
            return;
        }
        try {
            if (marker.createNewFile()) {
                boolean empty;
                // Locks the same monitor as the synchronized clearPrefs, so the emptiness check
                // does not interleave with a clear.
                synchronized (this) {
                    empty = ((SharedPreferences) this.target).getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    this.clearPrefs();
                }
            }
        } catch (IOException ex) {
            // Level 3 is Log.DEBUG. The preferences are kept, and since the marker is still
            // missing, the check runs again on the next construction.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                StringBuilder message = new StringBuilder();
                message.append("Error creating file in no backup dir: ");
                message.append(ex.getMessage());
                Log.d("FirebaseMessaging", message.toString());
            }
        }
    }

    @Override
    public final boolean h(n.o_2 menu, MenuItem item) {
        // Without a listener the method returns false, and neither navigation nor drawer handling
        // takes place. The listener is assumed to be ActivityMain.
        l7.a_2 listener = ((NavigationView) this.target).x;
        boolean handled = false;
        if (listener != null) {
            ActivityMain main = (ActivityMain) listener;
            // Only the activity starts that pass this bundle fade in and out. The privacy policy,
            // settings and notification screens start without it.
            Bundle options = ActivityOptions.makeCustomAnimation(main, android.R.anim.fade_in, android.R.anim.fade_out)
                    .toBundle();
            // Each id is tested in its own if rather than an else-if chain. Every branch runs for
            // a matching id, and the drawer step after them runs for any item, even one that
            // matches no branch.
            int itemId = item.getItemId();
            if (itemId == R.id.nav_favoritos) {
                main.logMenuSelection("favoritoNav");
                main.prepareContent();
                main.replaceFragment(((FrameLayout) ((FrameBinding) ((ContentBinding) main.binding.appBarMain).contentMain).container).getId(), new FavoritoFragment(), "Favorito");
                // The toggle may be null, so f() runs only when it exists. The reading plan,
                // advanced search, radio and activity-starting items never call it.
                x3.i_2 toggle = main.drawerToggle;
                if (toggle != null) {
                    toggle.f();
                }
            }
            if (itemId == R.id.nav_anotacao) {
                main.logMenuSelection("anotacoes");
                int containerId = ((FrameLayout) ((FrameBinding) ((ContentBinding) main.binding.appBarMain).contentMain).container).getId();
                Fragment fragment = new FragmentAnotacao();
                Bundle args = new Bundle();
                // Passes a single column to the notes fragment.
                args.putInt("column-count", 1);
                fragment.setArguments(args);
                // Unlike the other fragment items, this one replaces the fragment before calling
                // prepareContent.
                main.replaceFragment(containerId, fragment, "anotacao");
                main.prepareContent();
                x3.i_2 toggle = main.drawerToggle;
                if (toggle != null) {
                    toggle.f();
                }
            }
            if (itemId == R.id.nav_plano) {
                main.logMenuSelection("plano_leituraNav");
                main.prepareContent();
                int containerId = ((FrameLayout) ((FrameBinding) ((ContentBinding) main.binding.appBarMain).contentMain).container).getId();
                Fragment fragment = new FragmentPlanoLeitura();
                Bundle args = new Bundle();
                args.putString("param1", "");
                args.putString("param2", "");
                fragment.setArguments(args);
                main.replaceFragment(containerId, fragment, "Plano Leitura");
            }
            if (itemId == R.id.nav_livros) {
                main.logMenuSelection("Livros da BibliaNav");
                main.prepareContent();
                main.replaceFragment(((FrameLayout) ((FrameBinding) ((ContentBinding) main.binding.appBarMain).contentMain).container).getId(), new ListLivrosFragment(), "Livros");
                x3.i_2 toggle = main.drawerToggle;
                if (toggle != null) {
                    toggle.f();
                }
            }
            if (itemId == R.id.nav_home) {
                main.logMenuSelection("inicioNav");
                main.prepareContent();
                // Pop the whole back stack to return to the start screen
                FragmentManager manager = main.v();
                // The second argument is false.
                manager.y(new c1_2(manager, -1, 1), false);
                x3.i_2 toggle = main.drawerToggle;
                if (toggle != null) {
                    toggle.f();
                }
            }
            if (itemId == R.id.nav_assinatura) {
                main.logMenuSelection("assinaturaNav");
                main.startActivity(new Intent(main, AssinaturaActivity.class), options);
            }
            if (itemId == R.id.nav_radio) {
                // The radio item logs no menu selection and replaces no fragment.
                main.openRadio();
                main.refreshRadio();
            }
            if (itemId == R.id.nav_devocional) {
                main.logMenuSelection("devocionalNav");
                main.startActivity(new Intent(main, ActivityDevocional.class), options);
            }
            if (itemId == R.id.nav_categorias) {
                main.logMenuSelection("temasNav");
                main.prepareContent();
                main.replaceFragment(((FrameLayout) ((FrameBinding) ((ContentBinding) main.binding.appBarMain).contentMain).container).getId(), new ListaTemasFragment(), "Categoria");
                x3.i_2 toggle = main.drawerToggle;
                if (toggle != null) {
                    toggle.f();
                }
            }
            if (itemId == R.id.nav_politica) {
                main.logMenuSelection("politica");
                main.startActivity(new Intent(main, PoliticaActivity.class));
            }
            if (itemId == R.id.nav_busca_avancada) {
                main.logMenuSelection("buscaNav");
                main.prepareContent();
                int containerId = ((FrameLayout) ((FrameBinding) ((ContentBinding) main.binding.appBarMain).contentMain).container).getId();
                Fragment fragment = new BuscaAvancadaFragment();
                fragment.setArguments(new Bundle());
                main.replaceFragment(containerId, fragment, "Busca na b\u00edblia");
            }
            if (itemId == R.id.nav_dicionario) {
                main.logMenuSelection("dicionarioNav");
                main.prepareContent();
                v3.a_2 actionBar = main.y();
                // The action bar may be absent; the title is set only when it exists.
                if (actionBar != null) {
                    actionBar.Q("Dicion\u00e1rio");
                }
                main.replaceFragment(((FrameLayout) ((FrameBinding) ((ContentBinding) main.binding.appBarMain).contentMain).container).getId(), new DicionarioFragment(), "Dicionario");
                x3.i_2 toggle = main.drawerToggle;
                if (toggle != null) {
                    toggle.f();
                }
            }
            if (itemId == R.id.nav_harpa) {
                main.logMenuSelection("harpaNav");
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                com.bumptech.glide.c_2.a(main, uri);
            }
            if (itemId == R.id.nav_configuracoes) {
                main.logMenuSelection("configuracoesNav");
                main.startActivity(new Intent(main, ConfigAct.class));
            }
            if (itemId == R.id.nav_salmododia) {
                // The psalm-of-the-day item neither logs a selection nor calls prepareContent
                // before replacing the fragment.
                main.replaceFragment(((FrameLayout) ((FrameBinding) ((ContentBinding) main.binding.appBarMain).contentMain).container).getId(), new FragmentSalmoDoDia(), "SalmoDoDia");
                x3.i_2 toggle = main.drawerToggle;
                if (toggle != null) {
                    toggle.f();
                }
            }
            if (itemId == R.id.nav_notificacoes) {
                main.logMenuSelection("notificacoesNav");
                // The per-channel notification settings screen exists only from API 26 on. On
                // older devices this item does nothing, but the drawer step below still runs and
                // true is returned.
                if (Build.VERSION.SDK_INT >= 26) {
                    Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", main.getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", "33221100");
                    main.startActivity(intent);
                }
            }
            if (itemId == R.id.nav_quiz) {
                main.logMenuSelection("quizNav");
                main.startActivity(new Intent(main, JogoActvity.class), options);
            }
            if (itemId == R.id.nav_sobre) {
                main.logMenuSelection("sobreNav");
                main.startActivity(new Intent(main, BaseActivity.class), options);
            }
            if (itemId == R.id.nav_marketing) {
                main.logMenuSelection("marketingNav");
                main.startActivity(new Intent(main, MarketingActivity.class), options);
            }
            MainBinding binding = main.binding;
            ((DrawerLayout) binding.drawerLayout).c();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void i(Bundle params) {
        ((s8.d_2) this.target).c("clx", "_ae", params);
    }

    @Override
    public final b5.u_2 j(b5.a0_2 factory) {
        // Kind 3 reads from the AssetManager target and kind 5 uses the b5.i_2 built in the
        // constructor. Kinds 3 and 8 pass this instance into their loader. Every other kind wraps
        // target as a dispatcher, as kind 9's nested instance allows.
        Object loader;
        switch (this.kind) {
            case 3:
                loader = new b5.b_2((AssetManager) this.target, this);
                break;
            case 5:
                loader = new b5.e_2((b5.i_2) this.target, 1);
                break;
            case 8:
                loader = new b5.h0_2(this);
                break;
            default:
                loader = new c5.a_2((NavigationDispatcher) this.target);
        }

        return (b5.u_2) loader;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, configuration);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void q(n.o_2 menu) {
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, outState);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, event);
    }

    @Override
    public final Object p(byte[] bytes) {
        // The stream reads the given array directly, so later changes to the array show through
        // it.
        return new ByteArrayInputStream(bytes);
    }

    public final int getAvailableWidth() {
        // Example: a width of 300 with l = 16 and n = 24 gives 260. With a width of 12 and insets
        // of 10 and 5, the difference is -3 and the clamp returns 0.
        return Math.max(0, this.getSheetWidth() - ((SideSheetBehavior) this.target).l - ((SideSheetBehavior) this.target).n);
    }

    /**
     * commit writes synchronously, and its success flag is ignored.
     */
    public final synchronized void clearPrefs() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    public final int getSheetWidth() {
        return ((SideSheetBehavior) this.target).m;
    }

    public final z4.b_2 obtain() {
        z4.b_2 item;
        // Locks the queue itself, the same monitor release uses. An empty pool yields a new
        // instance, so the result is never null.
        synchronized ((Queue) this.target) {
            item = (z4.b_2) ((Queue) this.target).poll();
        }
        return item == null ? new z4.b_2() : item;
    }

    public final void release(z4.b_2 item) {
        synchronized ((Queue) this.target) {
            // Keep at most ten pooled instances
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(item);
            }
        }
    }

    public final void hideView(View view) {
        // Visibility 8 is View.GONE and is set only on an attached view. The target's a(0) runs
        // either way.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }

        ((s7.j_2) this.target).a(0);
    }

    @Override
    public final boolean m(Object data, File file, v4.i_2 options) {
        // Copies the whole stream into the file through a 65536-byte buffer borrowed from the
        // y4.g_2 target. The input stream is not closed here.
        InputStream input = (InputStream) data;
        byte[] buffer = (byte[]) ((y4.g_2) this.target).d(65536, byte[].class);
        boolean success = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // Closing inside the try means a close failure counts as a failed write. success
            // becomes true only after every byte was copied and the close succeeded.
            output.close();
            success = true;
        } catch (IOException ex) {
            // On failure the method logs at debug level and returns false, and the file may be
            // left partly written.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            ((y4.g_2) this.target).h(buffer);
        }
        return success;
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 n(AssetManager manager, String path) {
        // Mode 1 is passed with the asset path.
        return new com.bumptech.glide.load.data.k_2(manager, path, 1);
    }

    @Override
    public final String toString() {
        String text;
        StringBuilder builder;
        switch (this.kind) {
            // Kind 10 appends the fragment to the default text, kind 29 shows the URL itself, and
            // other kinds use Object's default.
            case 10:
                builder = new StringBuilder();
                builder.append(super.toString());
                builder.append("{fragment=");
                builder.append((i5.m_2) this.target);
                builder.append("}");
                text = builder.toString();
                break;
            case 29:
                text = ((URL) this.target).toString();
                break;
            default:
                text = super.toString();
        }

        return text;
    }

    public final void onUncaughtException(t2.h0_2 settings, Thread thread, Throwable error) {
        b9.o_2 controller = (b9.o_2) this.target;
        // Locking the controller handles crashes from several threads one at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The time is taken before the work is submitted, so it reflects when the exception
            // was handled rather than when the task runs.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = controller.e.h(new b9.k_2(controller, currentTimeMillis, error, thread, settings));
            try {
                // A TimeoutException from this call is logged as a settings timeout, and any other
                // exception as a general error. Neither is rethrown, so the method always returns
                // normally.
                b9.b0_2.a(task);
            } catch (Exception ex) {
                if (ex instanceof TimeoutException) {
                    Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
                } else {
                    Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
                }
            }
        }
    }

}
