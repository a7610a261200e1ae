/*
 * Handles the subscription screen's three buttons that do not buy anything, chosen by mode. Mode 0
 * writes a support email, 1 closes the confirmation dialog and returns to the main screen, and any
 * other value opens the store's subscription management page through an ACTION_VIEW intent. Every
 * action works through the activity passed in.
 */
package app.subscription;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.valtarix.R;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.assinatura.AssinaturaActivity;

import kotlin.text.StringsKt;

public final class SubscriptionClickListener implements View.OnClickListener {

    public final int mode;
    public final AssinaturaActivity activity;

    public SubscriptionClickListener(AssinaturaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                this.contactUSOnclick();
                break;
            case 1:
                this.confirmarOnclick();
                break;
            default:
                this.manageSubscriptionClick();
                break;
        }
    }

    private void manageSubscriptionClick() {
        AssinaturaActivity activity = this.activity;
        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void confirmarOnclick() {
        AssinaturaActivity activity = this.activity;
        // Expects subscriptionDialog to be set, which means the confirmation dialog was created
        // before this button could be tapped.
        activity.subscriptionDialog.dismiss();
        // The main activity is started and finishAffinity then closes this activity and those
        // below it in the task, so Back does not lead to the subscription screen.
        activity.startActivity(new Intent(activity, ActivityMain.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finishAffinity();
    }

    private void contactUSOnclick() {
        AssinaturaActivity activity = this.activity;
        // SENDTO with a bare mailto: URI matches only email apps; the address is passed in
        // EXTRA_EMAIL instead of in the URI.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{activity.getString(R.string.about_us_email_text)});
        intent.setData(Uri.parse("mailto:"));
        SharedPreferences sharedPreferences = activity.preferences;
        // For premium users, trimIndent drops the blank first and last lines and the shared
        // five-space indent, which gives "Usuário VIP", a newline, then "Problemas ou Dúvidas com
        // assinatura: " and the app name.
        String subject = sharedPreferences.getBoolean("premium", false) ? StringsKt.trimIndent("\n     Usuário VIP\n     Problemas ou Dúvidas com assinatura: " + activity.getString(R.string.app_name) + "\n     ") : "Problemas ou Dúvidas com assinatura: " + activity.getString(R.string.app_name);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        // If no app can handle the intent, a toast is shown instead of calling startActivity,
        // which would otherwise throw.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, "Enviar email usando:"));
        } else {
            Toast.makeText(activity, "Você não tem nenhum aplicativo de e-mail para entrar em contato conosco.", Toast.LENGTH_SHORT).show();
        }
    }
}
