package app.notes.ui;

import app.proto.b0_2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.model.ActionBuilder;
import app.model.ListBinding;
import app.model2.Book;
import app.model2.Verse;

import b5.a0_2;
import b5.d0_2;
import b5.u_2;
import b5.v_2;

import com.valtarix.ui.fragments.ListCapituloFragment;
import com.valtarix.ui.fragments.VersoFragment;
import com.google.protobuf.Internal;

import e5.o_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import ixvalor.e0_2;
import ixvalor.g0_2;
import ixvalor.l0_2;
import ixvalor.x;

/**
 * One class serves many interfaces. type decides which branch findValueByNumber and j take, so a
 * value must match its use.
 */
public final class CompositeHelper implements p5.a_2, a5.c_2, v_2, o_2, v4.l_2, i5.f_2, p5.c_2, z8.a_2, Internal.EnumLiteMap {
    public int type;

    public CompositeHelper(int type) {
        this.type = type;
    }

    // Types 1 to 5 are kept, any other value falls back to 0
    public CompositeHelper(int groupId, int dirEntryIndex) {
        this(groupId == 1 ? 1 : groupId == 2 ? 2 : groupId == 3 ? 3 : groupId == 4 ? 4 : groupId == 5 ? 5 : 0);
    }

    /**
     * An empty action URL leaves actionUrl unset on the builder.
     */
    public static ActionBuilder createBaseBuilder(e0_2 action) {
        ActionBuilder builder = new ActionBuilder(19);
        if (!TextUtils.isEmpty(action.h())) {
            String actionUrl = action.h();
            if (!TextUtils.isEmpty(actionUrl)) {
                builder.actionUrl = actionUrl;
            }
        }
        return builder;
    }

    /**
     * A button equal to g0_2.i() adds no button. Any other button needs a non-empty color and a
     * text whose own color is non-empty. If either is missing, IllegalArgumentException is thrown.
     */
    public static ga.a_2 buildButtonAction(e0_2 action, g0_2 button) {
        String hexColor;
        ActionBuilder baseBuilder = createBaseBuilder(action);
        if (!button.equals(g0_2.i())) {
            ListBinding listBinding = new ListBinding(19, 0);
            if (!TextUtils.isEmpty(button.h())) {
                listBinding.hexColor = button.h();
            }
            if (button.k()) {
                l0_2 text = button.j();
                ga.m_2 textModel = null;
                // Empty text becomes null; only the text color is required.
                String textValue = !TextUtils.isEmpty(text.j()) ? text.j() : null;
                if (TextUtils.isEmpty(text.i())) {
                    hexColor = null;
                } else {
                    hexColor = text.i();
                }
                if (!TextUtils.isEmpty(hexColor)) {
                    textModel = new ga.m_2(textValue, hexColor);
                } else {
                    throw new IllegalArgumentException("Text model must have a color");
                }
                listBinding.text = textModel;
            }
            // The color check comes first, so a button missing both color and text reports the
            // color error.
            if (!TextUtils.isEmpty((String) listBinding.hexColor)) {
                if (((ga.m_2) listBinding.text) == null) {
                    throw new IllegalArgumentException("Button model must have text");
                }
                baseBuilder.button = new ga.d_2((ga.m_2) listBinding.text, (String) listBinding.hexColor);
            } else {
                throw new IllegalArgumentException("Button model must have a color");
            }
        }
        return baseBuilder.build();
    }

    /**
     * Same rule as the inline check in buildButtonAction. For example, color "#FFFFFF" with text
     * "" gives a model whose text is null.
     */
    public static ga.m_2 toTextModel(l0_2 text) {
        String hexColor;
        String textValue = null;
        if (!TextUtils.isEmpty(text.i())) {
            hexColor = text.i();
        } else {
            hexColor = null;
        }
        if (!TextUtils.isEmpty(text.j())) {
            textValue = text.j();
        }
        if (!TextUtils.isEmpty(hexColor)) {
            return new ga.m_2(textValue, hexColor);
        }
        throw new IllegalArgumentException("Text model must have a color");
    }

    /**
     * param1 is always 5 here. Keys must match the names the fragment reads back.
     */
    public static ListCapituloFragment newListCapituloFragment(Book livro, boolean param3) {
        k7.a_2.n(livro, "livro");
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
        k7.a_2.n(verso, "verso");
        VersoFragment fragment = new VersoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("verso_selecionado", verso);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(Bitmap bitmap, y4.c_2 target) {
    }

    @Override
    public final Object c() {
        return new x4.e0_2();
    }

    @Override
    public final void d() {
    }

    /**
     * Types 23 and 24 have their own tables, and every other type uses the third. An unknown
     * number returns null, which protobuf treats as an unrecognized enum value.
     */
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        switch (this.type) {
            case 23:
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            return null;
                        }
                        return s9.m_2.ON_FOREGROUND;
                    }
                    return s9.m_2.APP_LAUNCH;
                }
                return s9.m_2.UNKNOWN_TRIGGER;
            case 24:
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                return null;
                            }
                            return x.NETWORK_ERROR;
                        }
                        return x.CLIENT_ERROR;
                    }
                    return x.SERVER_ERROR;
                }
                return x.UNSPECIFIED_FETCH_ERROR;
            default:
                if (number != 0) {
                    if (number != 1) {
                        return null;
                    }
                    return b0_2.GENERIC_CLIENT_ERROR;
                }
                return b0_2.NETWORK_CLIENT_ERROR_REASON_UNKNOWN;
        }
    }

    /**
     * Clears the list in place, so the caller keeps the same instance.
     */
    @Override
    public final void g(Object obj) {
        ((List) obj).clear();
    }

    /**
     * The bytes are written through a read-only view, so the drawable's buffer position is not
     * moved. An IOException is logged at WARN (5) and reported as false.
     */
    @Override
    public final boolean m(Object obj, File file, v4.i_2 options) {
        boolean encoded;
        g5.c_2 gifDrawable = (g5.c_2) ((x4.f0_2) obj).get();
        try {
            o5.b_2.d(((u4.e_2) gifDrawable.o.a.a).d.asReadOnlyBuffer(), file);
            encoded = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            encoded = false;
        }
        return encoded;
    }

    @Override
    public final void n(Throwable throwable) {
    }

    @Override
    public final int o(v4.i_2 options) {
        return 1;
    }

    @Override
    public final void i(Bundle bundle) {
        // Level 3 is Log.DEBUG. Nothing is sent; at most a debug line is written.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final u_2 j(a0_2 factory) {
        // 9 and 10 return fixed loaders. Any other type wraps the factory's Uri-to-InputStream
        // loader.
        switch (this.type) {
            case 9:
                return new b5.e_2(new android.support.v4.media.session.b0_2(this, 29), 0);
            case 10:
                return new b5.g_2(0);
            default:
                return new d0_2(factory.b(Uri.class, InputStream.class), 0);
        }
    }
}
