package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.valtarix.ui.fragments.DicionarioFragment;

import com.valtarix.databinding.FragmentDicionarioBinding;
import app.ui.adapters.DictionaryAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * TextWatcher que dispara o filtro do DictionaryAdapter conforme o usuário digita
 * na caixa de pesquisa do DicionarioFragment.
 *
 * <p>Os métodos beforeTextChanged e afterTextChanged são no-ops: a filtragem
 * acontece apenas em onTextChanged, que lê o binding do fragment a cada evento.</p>
 */
public final class SearchTextWatcher implements TextWatcher {
    /**
     * The watcher reads the fragment's binding on each event, so it must not fire before that
     * binding is set.
     */
    public final DicionarioFragment fragment;

    public SearchTextWatcher(DicionarioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The label "termoPesquisa" only names the argument in the null-check error.
        Intrinsics.checkNotNullParameter(s, "termoPesquisa");
        FragmentDicionarioBinding binding = fragment.binding;
        // The helper always throws, so binding.list is never read from a null binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        DictionaryAdapter dictionaryAdapter = (DictionaryAdapter) binding.list.getAdapter();
        // With no adapter attached yet, typing is ignored.
        if (dictionaryAdapter != null) {
            // The whole current text is filtered on every change; Filter.filter runs
            // asynchronously and drops earlier requests that have not run yet.
            dictionaryAdapter.getFilter().filter(s);
        }
    }
}
