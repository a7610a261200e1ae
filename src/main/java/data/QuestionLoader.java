/*
 * Reads the bundled questions in one call. load opens the raw resource as UTF-8 text, Gson fills a
 * list of PerguntaJson through a TypeToken, and try-with-resources closes the reader.
 */
package data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtarix.R;
import com.valtarix.domain.model.PerguntaJson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads the quiz questions that ship in res/raw/perguntas.json: an array of
 * {pergunta, opcoes, resposta}.
 */
public final class QuestionLoader {

    private QuestionLoader() {
    }

    public static ArrayList<PerguntaJson> load(Context context) {
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.perguntas), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<PerguntaJson>>() { }.getType());
        } catch (java.io.IOException e) {
            // A read failure becomes an unchecked exception, so callers need not handle
            // IOException.
            throw new IllegalStateException("Perguntas do quiz ilegíveis", e);
        }
    }
}
