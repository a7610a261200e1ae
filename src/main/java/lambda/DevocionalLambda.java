/*
 * Renders one Devotional into the devotional screen's views each time the observed value changes.
 * It builds styled copies of the reflection and the prayer, applies the user's font size to the
 * three body texts, and then sets the title and all the texts. It reads the activity's binding and
 * preferences repository, so both must be set up before the first value arrives.
 */
package lambda;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import app.callbacks.DevotionalActivityHelper;
import app.lambda.ObserverLambda;
import app.model.Devotional;

import com.valtarix.R;
import com.valtarix.ui.ActivityDevocional;

import kotlin.Unit;

/**
 * Observer of the devotional screen (kind 3): shows the devotional it is given. The title is
 * "day de Month"; the message loses its apostrophes; the reflection's first letter and the
 * prayer's first six characters get their own styles; the three texts take the size of the
 * "tamanhofonte" setting.
 */
public final class DevocionalLambda implements ObserverLambda {
    public final ActivityDevocional activity;
    public final int kind;

    public DevocionalLambda(ActivityDevocional activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a non-null Devotional; any other type fails at this cast, and null fails
        // at the first field access.
        Devotional devocional = (Devotional) value;

        SpannableString reflexao = new SpannableString(devocional.reflection);
        // Math.min keeps each span's end inside short texts: an empty reflection gets a span from
        // 0 to 0, and a four-character prayer such as "Amém" gets a span from 0 to 4 instead of 0
        // to 6.
        reflexao.setSpan(new TextAppearanceSpan(activity, R.style.primeiraLetraReflexaoDevocional),
                0, Math.min(1, reflexao.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString oracao = new SpannableString(devocional.prayer);
        oracao.setSpan(new TextAppearanceSpan(activity, R.style.textoOracaoDevocionalDourado),
                0, Math.min(6, oracao.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The setting is stored as text, and "18" is used when it is absent. A non-numeric value
        // throws NumberFormatException. setTextSize(float) reads the number as sp.
        float tamanhoFonte = Integer.parseInt(activity.preferencesRepository.getString("tamanhofonte", "18"));
        activity.binding.txtMensagem.setTextSize(tamanhoFonte);
        activity.binding.txtReflexao.setTextSize(tamanhoFonte);
        activity.binding.txtOracao.setTextSize(tamanhoFonte);

        // The stored month is passed one lower, so a devotional with month 3 is formatted with 2.
        activity.binding.txtTituloDevocional.setText(
                DevotionalActivityHelper.formatDayMonth(devocional.day, devocional.month - 1));
        activity.binding.txtMensagem.setText(devocional.message.replace("'", ""));
        activity.binding.txtReflexao.setText(reflexao);
        activity.binding.txtOracao.setText(oracao);
        return Unit.INSTANCE;
    }
}
