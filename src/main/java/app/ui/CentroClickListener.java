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
    /**
     * kind 0 opens FragmentoAssinatura, 1 FragmentoSalmoDoDia, 2 Site, 3 FragmentoRadio, 4
     * JogoActivity, 5 CatFragment, 6 FragmentoLivro, 7 starts MarketingActivity. Any other value,
     * negative too, opens FragmentoDevocional.
     */
    public final int kind;
    public final FragmentCentro centro;

    public CentroClickListener(FragmentCentro centro, int kind) {
        this.kind = kind;
        this.centro = centro;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                FragmentCentro fragmentCentro = this.centro;
                int DEFAULT_VISIBILITY = fragmentCentro.DEFAULT_VISIBILITY;
                // The field read above already dereferences centro, so a null centro fails there
                // before this check.
                Intrinsics.checkNotNullParameter(fragmentCentro, "this$0");
                OnFragmentCentroInteractionListener centro0 = fragmentCentro.listener;
                // With no listener, the click does nothing and shows no message.
                if (centro0 != null) {
                    ((ActivityMain) centro0).openFragment("FragmentoAssinatura");
                    return;
                }
                return;
            case 1:
                FragmentCentro fragmentCentro2 = this.centro;
                int DEFAULT_VISIBILITY2 = fragmentCentro2.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(fragmentCentro2, "this$0");
                OnFragmentCentroInteractionListener centro1 = fragmentCentro2.listener;
                if (centro1 != null) {
                    ((ActivityMain) centro1).openFragment("FragmentoSalmoDoDia");
                    return;
                }
                return;
            case 2:
                FragmentCentro fragmentCentro3 = this.centro;
                int DEFAULT_VISIBILITY3 = fragmentCentro3.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(fragmentCentro3, "this$0");
                OnFragmentCentroInteractionListener centro2 = fragmentCentro3.listener;
                if (centro2 != null) {
                    ((ActivityMain) centro2).openFragment("Site");
                    return;
                }
                return;
            case 3:
                FragmentCentro fragmentCentro4 = this.centro;
                int DEFAULT_VISIBILITY4 = fragmentCentro4.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(fragmentCentro4, "this$0");
                OnFragmentCentroInteractionListener centro3 = fragmentCentro4.listener;
                if (centro3 != null) {
                    ((ActivityMain) centro3).openFragment("FragmentoRadio");
                    return;
                }
                return;
            case 4:
                FragmentCentro fragmentCentro5 = this.centro;
                int DEFAULT_VISIBILITY5 = fragmentCentro5.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(fragmentCentro5, "this$0");
                OnFragmentCentroInteractionListener centro4 = fragmentCentro5.listener;
                if (centro4 != null) {
                    ((ActivityMain) centro4).openFragment("JogoActivity");
                    return;
                }
                return;
            case 5:
                FragmentCentro fragmentCentro6 = this.centro;
                int DEFAULT_VISIBILITY6 = fragmentCentro6.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(fragmentCentro6, "this$0");
                OnFragmentCentroInteractionListener centro5 = fragmentCentro6.listener;
                if (centro5 != null) {
                    ((ActivityMain) centro5).openFragment("CatFragment");
                    return;
                }
                return;
            case 6:
                FragmentCentro fragmentCentro7 = this.centro;
                int DEFAULT_VISIBILITY7 = fragmentCentro7.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(fragmentCentro7, "this$0");
                OnFragmentCentroInteractionListener centro6 = fragmentCentro7.listener;
                if (centro6 != null) {
                    ((ActivityMain) centro6).openFragment("FragmentoLivro");
                    return;
                }
                return;
            case 7:
                FragmentCentro fragmentCentro8 = this.centro;
                int DEFAULT_VISIBILITY8 = fragmentCentro8.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(fragmentCentro8, "this$0");
                // requireContext and requireActivity throw IllegalStateException if the fragment
                // is not attached. The fade animations come from platform resources.
                Bundle bundle = ActivityOptions.makeCustomAnimation(fragmentCentro8.requireContext(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                // This kind starts the activity directly instead of going through the listener, so
                // it works even when the listener is null.
                fragmentCentro8.startActivity(new Intent(fragmentCentro8.requireActivity(), (Class<?>) MarketingActivity.class), bundle);
                return;
            default:
                // Every kind above 7 lands here, so adding a new kind needs its own case before
                // default.
                FragmentCentro fragmentCentro9 = this.centro;
                int DEFAULT_VISIBILITY9 = fragmentCentro9.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(fragmentCentro9, "this$0");
                OnFragmentCentroInteractionListener centro7 = fragmentCentro9.listener;
                if (centro7 != null) {
                    ((ActivityMain) centro7).openFragment("FragmentoDevocional");
                    return;
                }
                return;
        }
    }
}
