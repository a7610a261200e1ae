/*
 * Routes taps on the center screen's buttons. Each listener is built with a kind. For most kinds,
 * onClick asks the host activity to open a screen by tag through the fragment's listener. Kind 7
 * instead starts MarketingActivity directly with a fade transition. When the fragment has no
 * listener, the tag-based kinds do nothing.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.fragments.FragmentCentro;
import com.valtarix.ui.marketing.MarketingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listeners para os botões de navegação do FragmentCentro.
 *
 * <p>Cada kind abre uma tela pela tag passada a ActivityMain.openFragment(tag);
 * kind=7 abre a MarketingActivity com animação de fade.</p>
 */
public final class CentroClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentCentro centro;

    public CentroClickListener(FragmentCentro centro, int kind) {
        this.kind = kind;
        this.centro = centro;
    }

    @Override
    public void onClick(View view) {
        // Kind to tag: 0 FragmentoAssinatura, 1 FragmentoSalmoDoDia, 2 Site, 3 FragmentoRadio, 4
        // JogoActivity, 5 CatFragment, 6 FragmentoLivro. Any other value, including 8 and
        // negatives, falls to the default and opens FragmentoDevocional.
        switch (this.kind) {
            case 0:
                FragmentCentro fragmentCentro = this.centro;
                Intrinsics.checkNotNullParameter(fragmentCentro, "this$0");
                OnFragmentCentroInteractionListener listener = fragmentCentro.listener;
                // A null listener makes the tap a no-op; a non-null one must be an ActivityMain,
                // or the cast throws ClassCastException.
                if (listener != null) {
                    ((ActivityMain) listener).openFragment("FragmentoAssinatura");
                    return;
                }
                return;
            case 1:
                FragmentCentro fragmentCentro2 = this.centro;
                Intrinsics.checkNotNullParameter(fragmentCentro2, "this$0");
                OnFragmentCentroInteractionListener listener2 = fragmentCentro2.listener;
                if (listener2 != null) {
                    ((ActivityMain) listener2).openFragment("FragmentoSalmoDoDia");
                    return;
                }
                return;
            case 2:
                FragmentCentro fragmentCentro3 = this.centro;
                Intrinsics.checkNotNullParameter(fragmentCentro3, "this$0");
                OnFragmentCentroInteractionListener listener3 = fragmentCentro3.listener;
                if (listener3 != null) {
                    ((ActivityMain) listener3).openFragment("Site");
                    return;
                }
                return;
            case 3:
                FragmentCentro fragmentCentro4 = this.centro;
                Intrinsics.checkNotNullParameter(fragmentCentro4, "this$0");
                OnFragmentCentroInteractionListener listener4 = fragmentCentro4.listener;
                if (listener4 != null) {
                    ((ActivityMain) listener4).openFragment("FragmentoRadio");
                    return;
                }
                return;
            case 4:
                FragmentCentro fragmentCentro5 = this.centro;
                Intrinsics.checkNotNullParameter(fragmentCentro5, "this$0");
                OnFragmentCentroInteractionListener listener5 = fragmentCentro5.listener;
                if (listener5 != null) {
                    ((ActivityMain) listener5).openFragment("JogoActivity");
                    return;
                }
                return;
            case 5:
                FragmentCentro fragmentCentro6 = this.centro;
                Intrinsics.checkNotNullParameter(fragmentCentro6, "this$0");
                OnFragmentCentroInteractionListener listener6 = fragmentCentro6.listener;
                if (listener6 != null) {
                    ((ActivityMain) listener6).openFragment("CatFragment");
                    return;
                }
                return;
            case 6:
                FragmentCentro fragmentCentro7 = this.centro;
                Intrinsics.checkNotNullParameter(fragmentCentro7, "this$0");
                OnFragmentCentroInteractionListener listener7 = fragmentCentro7.listener;
                if (listener7 != null) {
                    ((ActivityMain) listener7).openFragment("FragmentoLivro");
                    return;
                }
                return;
            case 7:
                FragmentCentro fragmentCentro8 = this.centro;
                Intrinsics.checkNotNullParameter(fragmentCentro8, "this$0");
                // requireContext and requireActivity throw IllegalStateException when the fragment
                // is not attached, so this kind fails instead of quietly ignoring the tap as the
                // listener kinds do.
                Bundle bundle = ActivityOptions.makeCustomAnimation(fragmentCentro8.requireContext(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                // The options bundle carries the fade in and fade out animations for the switch to
                // MarketingActivity.
                fragmentCentro8.startActivity(new Intent(fragmentCentro8.requireActivity(), MarketingActivity.class), bundle);
                return;
            default:
                FragmentCentro fragmentCentro9 = this.centro;
                Intrinsics.checkNotNullParameter(fragmentCentro9, "this$0");
                OnFragmentCentroInteractionListener listener8 = fragmentCentro9.listener;
                if (listener8 != null) {
                    ((ActivityMain) listener8).openFragment("FragmentoDevocional");
                    return;
                }
                return;
        }
    }
}
