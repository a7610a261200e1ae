/*
 * Tests the product list reached from the drawer: the list screen's adapter, the name shown in its
 * first row and the link a tapped row opens. The second test drives ItemAdapter directly with one
 * product parsed by Gson from a JSON string, to check how a link without a scheme is completed
 * before it is opened.
 */
package com.valtarix.features;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtarix.R;
import com.valtarix.domain.model.Marketing;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.marketing.MarketingActivity;

import app.ui.adapters.ItemAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** F9, the product list: its products and each one's link. */
@RunWith(RobolectricTestRunner.class)
public class MarketingTest {

    @Test
    public void fromTheDrawerTheProductsAreListedAndOneOpensItsLink() {
        ActivityMain main = MainScreen.start();
        MainScreen.pick(main, R.id.nav_marketing);
        MarketingActivity screen = MainScreen.startedActivity(main, MarketingActivity.class);

        RecyclerView list = screen.binding.recyclerViewMarketing;
        // Three products must be listed, and row 0 is already laid out after setup, so its view
        // holder can be found.
        assertEquals(3, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Bíblia de estudo (exemplo)", ((TextView) row.itemView.findViewById(R.id.txtNomeMarketing)).getText().toString());

        row.itemView.performClick();
        // The tap shows a toast before starting an ACTION_VIEW intent on the product's link.
        assertEquals("Abrindo Link aguarde...", ShadowToast.getTextOfLatestToast());
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://loja.example.com/biblia-de-estudo", open.getDataString());
    }

    @Test
    public void aLinkWithoutSchemeOpensOverHttp() {
        ActivityMain main = MainScreen.start();
        // Gson fills Marketing from the keys nome, link and imagem; the link has no scheme and the
        // image is empty.
        List<Marketing> products = new Gson().fromJson("[{\"nome\":\"Loja\",\"link\":\"loja.example.com/oferta\",\"imagem\":\"\"}]",
                new TypeToken<List<Marketing>>() { }.getType());
        // The adapter gets the main activity as its context, so the activity it starts is recorded
        // on main's shadow.
        ItemAdapter adapter = new ItemAdapter(main, products);
        // View type 0, with a bare FrameLayout as the parent for inflating the row.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://loja.example.com/oferta", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
