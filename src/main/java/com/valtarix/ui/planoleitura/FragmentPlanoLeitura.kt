/*
 * Shows the reading plan. onCreateView keeps the binding, and onViewCreated builds a
 * PlanRepository over the host's verse DAO and its database, loads the months off the main thread
 * and gives them to PlanAdapter on the expandable list. The binding is cleared in onDestroyView,
 * so the coroutine reaches it only through safe calls.
 */
package com.valtarix.ui.planoleitura

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.plan.PlanAdapter
import app.plan.PlanLine
import app.plan.PlanLoader
import app.plan.PlanRepository
import com.valtarix.R
import com.valtarix.databinding.FragmentPlanoLeituraBinding
import com.valtarix.ui.ActivityMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The reading plan: one group per month, each with its days and whether they were read. A day's
 * button opens its first chapter.
 */
class FragmentPlanoLeitura : Fragment() {

    private var binding: FragmentPlanoLeituraBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentPlanoLeituraBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be ActivityMain; any other activity makes this cast throw.
        val host = requireActivity() as ActivityMain
        host.setToolbarTitle(getString(R.string.nav_plano_titulo))
        val verseDao = host.versesRepository.value
        val repository = PlanRepository(app.database.ReadingPlanDao(verseDao.db), verseDao)
        // The view lifecycle scope cancels the load when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            val loader = PlanLoader(repository, null) as suspend CoroutineScope.() -> LinkedHashMap<String, List<PlanLine>>
            val months = withContext(Dispatchers.IO, loader)
            // The map's keys keep their insertion order, so the groups appear in the order the
            // loader put them.
            binding?.expandableListView?.setAdapter(
                PlanAdapter(requireContext(), ArrayList(months.keys), months, host)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
