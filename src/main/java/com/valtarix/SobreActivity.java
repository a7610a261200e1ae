/*
 * Builds the about screen, which has a button that offers to compose a suggestion-or-problem
 * e-mail to the app's contact address and a label that shows the installed version name.
 */
package com.valtarix;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SobreActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_sobre);

        Button button = findViewById(R.id.bntEmail);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The subject is a fixed prefix followed by the app_name string resource.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "contato@app.example" });
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        new StringBuilder("Sugestão ou problema no aplicativo ")
                                .append(SobreActivity.this.getString(R.string.app_name)).toString());
                intent.setType("text/plain");

                PackageManager pm = SobreActivity.this.getPackageManager();
                // resolveActivity is checked first so that, when no app can handle ACTION_SEND
                // with text/plain, a toast is shown instead of starting an intent that nothing can
                // receive.
                if (intent.resolveActivity(pm) != null) {
                    SobreActivity.this.startActivity(Intent.createChooser(intent, "Enviar email usando:"));
                } else {
                    Toast.makeText(SobreActivity.this, "Você não tem nenhum aplicativo de e-mail para entrar em contato conosco.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        TextView textVersion = findViewById(R.id.textVersao);

        try {
            // Flags 0 ask only for basic package info, which is enough for versionName. If the
            // lookup fails, the stack trace is printed and the label keeps its layout text.
            final PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            textVersion.setText("Versão: " + packageInfo.versionName);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
