/*
 * Hosts the app's main screen: a drawer, a toolbar and two frames, a centre frame where list,
 * search and reading fragments replace one another on the back stack, and a top frame holding the
 * radio fragment, switched so that one shows while the other is gone. onCreate runs the splash, ad
 * consent, billing connection, remote config fetch and in-app update check, wires the drawer, then
 * adds the home fragment and acts on notification extras. Fragments call back through the listener
 * methods (openBook, openChapter, openVerse, openFragment), which save the current book, chapter
 * and verse to preferences before swapping the centre fragment. Drawer items, the options menu and
 * the back button all go through addFragment, showRadio, hideRadio and toggleFrames, which share
 * the two frames' visibility as the record of which one is showing.
 */
package com.valtarix.ui

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import app.ads.AdManager
import app.callbacks.SplashTimer
import app.callbacks.InjectableActivity
import app.callbacks.MainActivityCallbacks
import com.valtarix.R
import psalm.OnFragmentSalmoDoDiaInteractionListener
import com.valtarix.databinding.ActivityMainBinding
import app.model.Book
import app.bible.data.VerseDao
import di.ActivityComponentImpl
import di.SingletonComponentImpl
import app.model.Category as Categoria
import app.model.Chapter
import app.model.Verse
import com.valtarix.SobreActivity
import com.valtarix.ui.anotacao.FragmentAnotacao
import com.valtarix.ui.assinatura.AssinaturaActivity
import com.valtarix.ui.categorias.ListaTemasFragment
import com.valtarix.ui.categorias.ListaTemasVersiculosFragment
import com.valtarix.ui.fragments.BuscaAvancadaFragment
import com.valtarix.ui.fragments.DicionarioFragment
import com.valtarix.ui.fragments.FavoritoFragment
import com.valtarix.ui.fragments.FragmentCentro
import com.valtarix.ui.fragments.FragmentRadio
import com.valtarix.ui.fragments.ListCapituloFragment
import com.valtarix.ui.fragments.ListLivrosFragment
import com.valtarix.ui.fragments.ListVersiculosFragment
import com.valtarix.ui.fragments.VersoFragment
import com.valtarix.ui.marketing.MarketingActivity
import com.valtarix.ui.planoleitura.FragmentPlanoLeitura
import com.valtarix.ui.preferencias.ConfigAct
import com.valtarix.ui.salmododia.FragmentSalmoDoDia
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.android.billingclient.api.BillingClient
import host.FragmentHost
import app.ui.ActivityHost
import contracts.OnListFragmentLivroInteractionListener
import verso.OnFragmentVersoInteractionListener
import app.ui.OnFragmentCentroInteractionListener
import app.ui.OnFragmentFavoritoInteractionListener
import app.ui.OnFragmentInteractionListener
import preferences.PreferenceRepository
import callbacks.OnSelectVerseListener
import startup.StartupHelper
import app.notes.ui.CompositeHelper
import app.callbacks.BillingResultHandler
import app.cache.CacheHolder
import util.GoogleMobileAdsConsentManager
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements the fragments' listener interfaces, so fragments reach navigation by calling this
 * activity directly rather than holding the fragment manager themselves.
 */
class ActivityMain : InjectableActivity(2), ActivityHost, OnFragmentCentroInteractionListener, OnListFragmentLivroInteractionListener, OnFragmentSalmoDoDiaInteractionListener, OnFragmentFavoritoInteractionListener, OnFragmentInteractionListener, OnFragmentVersoInteractionListener, NavigationView.OnNavigationItemSelectedListener, FragmentHost, OnSelectVerseListener {

    /**
     * Stores the selected book, name, chapter and verse and the first-run and premium flags. It is
     * lateinit and is read in onCreate right after super.onCreate, so it must be assigned by then
     * or the read throws UninitializedPropertyAccessException.
     */
    lateinit var repositorioPreferences: PreferenceRepository

    /**
     * Null until the coroutine started by loadAds constructs it; every caller uses a safe call, so
     * banner calls made before consent allows ads are skipped.
     */
    @JvmField var adController: AdManager? = null

    /**
     * Built and connected in onCreate; null before that.
     */
    @JvmField var consentHelper: BillingClient? = null

    /**
     * True once the radio fragment sits in the top frame. showRadio adds it on the first call and
     * afterwards only reattaches it; onCreate recomputes the flag from the fragment manager after
     * a recreate.
     */
    private var radioAdded: Boolean = false

    lateinit var binding: ActivityMainBinding

    /**
     * Shared process-wide through GoogleMobileAdsConsentManager.instance; set in onCreate and read
     * again by onCreateOptionsMenu for the privacy options item.
     */
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    @JvmField val logTag = "ActivityMain"
    /**
     * Launcher for the in-app update flow started in onCreate. It is registered as a field
     * initializer because registerForActivityResult must run before the activity is started. A
     * result other than RESULT_OK is only logged.
     */
    @JvmField val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) {
            Log.w(logTag, "Atualização não concluída: ${result.resultCode}")
        }
    }
    /**
     * Guards loadAds, which is called both from the consent callback and straight from onCreate,
     * so that ad initialization happens once per activity instance.
     */
    private val adsRequested = AtomicBoolean(false)

    // The verse DAO on the app's one database, made on first use; the reading plan opens a day's chapter through it.
    @JvmField val versesRepository: Lazy<VerseDao> = lazy { SingletonComponentImpl.verseDao((generatedComponent() as ActivityComponentImpl).singletonComponent) }

    /**
     * Delay in milliseconds handed to SplashTimer in onCreate: 5000 ms, or 5 seconds.
     */
    val startDelay = 5000L

    // Keeps the splash screen visible while true
    @JvmField var keepSplash: Boolean = true

    /**
     * Swaps which of the two frames shows. Top visible gives centre visible and top gone; top gone
     * gives the reverse. A frame left INVISIBLE matches neither branch and nothing changes.
     */
    fun toggleFrames() {
        val viewRadio = binding.appBarMain.contentmain.frameContainerTopo
        val viewCentro = binding.appBarMain.contentmain.frameContainerCentro
        if (viewRadio.visibility == View.VISIBLE) {
            viewCentro.visibility = View.VISIBLE
            viewRadio.visibility = View.GONE
        } else if (viewRadio.visibility == View.GONE) {
            viewCentro.visibility = View.GONE
            viewRadio.visibility = View.VISIBLE
        }
    }

    /**
     * getAndSet returns the previous value, so only the first call goes past this line.
     * MobileAds.initialize runs on an IO scope not tied to the lifecycle, while AdManager is built
     * on lifecycleScope; adController stays null until that coroutine runs.
     */
    fun loadAds() {
        if (adsRequested.getAndSet(true)) return
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@ActivityMain) {}
        }
        lifecycleScope.launch {
            adController = AdManager(this@ActivityMain)
        }
    }

    /**
     * Logs a Firebase Analytics select_content event whose item_id is the given label and whose
     * content_type is "MenuSelecao"; most navigation paths call it first.
     */
    fun logMenuSelection(item: String) {
        val bundle = Bundle()
        bundle.putString("item_id", item)
        bundle.putString("content_type", "MenuSelecao")
        FirebaseAnalytics.getInstance(this).logEvent("select_content", bundle)
    }

    /**
     * Dispatches a screen id sent by a fragment. Screen ids replace the centre fragment and go on
     * the back stack under a label; activity ids start their activity with a fade animation and
     * return. A null or unknown id matches no branch and does nothing.
     */
    override fun openFragment(id: String?) {
        val options = ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
        val bundle = options.toBundle()
        when (id) {
            "FragmentoLivro" -> {
                logMenuSelection("Livros da Bíblia")
                adController?.hideBanner()
                val target = binding.appBarMain.contentmain.frameContainerCentro
                addFragment(target.id, ListLivrosFragment(), "Livros da Bíblia")
            }
            "FragmentoBuscaAvancada" -> {
                logMenuSelection("busca")
                val target = binding.appBarMain.contentmain.frameContainerCentro
                addFragment(target.id, BuscaAvancadaFragment().apply { arguments = Bundle() }, "Busca na Bíblia")
            }
            "FragmentoSalmoDoDia" -> {
                logMenuSelection("salmododia")
                val target = binding.appBarMain.contentmain.frameContainerCentro
                addFragment(target.id, FragmentSalmoDoDia(), "salmododia")
            }
            "FragmentoDevocional" -> {
                logMenuSelection("devocionalAtalho")
                // bundle carries the fade in and fade out animation from ActivityOptions for the
                // new activity.
                startActivity(Intent(this, ActivityDevocional::class.java), bundle)
                return
            }
            "FragmentoRadio" -> {
                logMenuSelection("radio")
                // showRadio makes sure the radio fragment is in the top frame, then toggleFrames
                // flips the frames, so when the radio is already showing this hides it again.
                showRadio()
                toggleFrames()
            }
            "FragmentoAssinatura" -> {
                logMenuSelection("assinatura")
                startActivity(Intent(this, AssinaturaActivity::class.java), bundle)
                return
            }
            "CatFragment" -> {
                logMenuSelection("temas")
                adController?.hideBanner()
                val target = binding.appBarMain.contentmain.frameContainerCentro
                addFragment(target.id, ListaTemasFragment(), "Categoria")
            }
            "JogoActivity" -> {
                logMenuSelection("quiz")
                startActivity(Intent(this, JogoActvity::class.java), bundle)
                return
            }
            "Site" -> {
                logMenuSelection("blog")
                // The link comes from remote config key url_site, taken from the XML defaults or
                // the last activated fetch.
                var url = FirebaseRemoteConfig.getInstance().getString("url_site")
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
                try {
                    startActivity(intent)
                    // The toast is shown only after startActivity returns; with no app to handle
                    // the view intent, ActivityNotFoundException goes to the catch instead.
                    Toast.makeText(this, "Abrindo Link aguarde...", Toast.LENGTH_LONG).show()
                } catch ( e: ActivityNotFoundException) {
                    Toast.makeText(this, "Não foi possível abrir o blog...", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Both branches build the chapter list through CompositeHelper, passing the flag on, and stack
     * it under the book name upper-cased in the default locale. Only the false branch saves the
     * selection: picking a book stores its bookId and name and resets chapter and verse to 1.
     */
    override fun openBook(livro: Book, abreFragmentoVersos: Boolean) {
        val nomeLivro = livro.name
        if (abreFragmentoVersos) {
            val fragment = CompositeHelper.newListCapituloFragment(livro, true)
            val frames = binding.appBarMain.contentmain
            addFragment(frames.frameContainerCentro.id, fragment, nomeLivro.uppercase(Locale.getDefault()))
        } else {
            val fragment = CompositeHelper.newListCapituloFragment(livro, false)
            val repo = repositorioPreferences
            // saveInt takes the value first and the key second, here and in every call below.
            repo.saveInt(livro.bookId, "livro_selecionado")
            repo.saveString("nome_selecionado", nomeLivro)
            repo.saveInt(1, "capitulo_selecionado")
            repo.saveInt(1, "verso_selecionado")
            val frames = binding.appBarMain.contentmain
            addFragment(frames.frameContainerCentro.id, fragment, nomeLivro.uppercase(Locale.getDefault()))
        }
    }

    /**
     * Saves the chapter and its book, then stacks the verse list for that chapter. The binding
     * check means a call arriving before onCreate inflates the layout still saves the preferences
     * but adds no fragment.
     */
    override fun openChapter(capitulo: Chapter, selecionando: Boolean) {
        val repo = repositorioPreferences
        repo.saveInt(capitulo.chapterNumber, "capitulo_selecionado")
        repo.saveInt(capitulo.book, "livro_selecionado")
        if (::binding.isInitialized) {
            val frames = binding.appBarMain.contentmain
            addFragment(
                frames.frameContainerCentro.id,
                ListVersiculosFragment().apply {
                    arguments = Bundle().apply {
                        // The fragment receives the number 5, the chapter itself and the selecting
                        // flag as param1, param2 and param3.
                        putInt("param1", 5)
                        putSerializable("param2", capitulo)
                        putBoolean("param3", selecionando)
                    }
                },
                "Escolher Versiculo"
            )
        }
    }

    /**
     * Saves only the verse number; the book and chapter saved by earlier openBook or openChapter
     * calls stay as they are.
     */
    override fun openVerse(verso: Verse) {
        val repo = repositorioPreferences
        repo.saveInt(verso.verse, "verso_selecionado")
        val fragment = CompositeHelper.newVersoFragment(verso)
        if (::binding.isInitialized) {
            addFragment(binding.appBarMain.contentmain.frameContainerCentro.id, fragment, "versos")
        }
    }

    /**
     * One-way counterpart of toggleFrames: it only moves from radio to centre and does nothing
     * when the radio is already gone. Navigation calls it before stacking a centre fragment so the
     * new fragment does not land in a hidden frame.
     */
    override fun hideRadio() {
        val viewRadio = binding.appBarMain.contentmain.frameContainerTopo
        val viewCentro = binding.appBarMain.contentmain.frameContainerCentro
        if (viewRadio.visibility == View.VISIBLE) {
            viewCentro.visibility = View.VISIBLE
            viewRadio.visibility = View.GONE
        }
    }

    /**
     * replace leaves one fragment in the container. A null id adds no back stack entry, which is
     * how the home and radio fragments stay out of the stack. commit runs later on the main thread
     * and throws IllegalStateException if called after the state has been saved.
     */
    fun addFragment(containerId: Int, fragment: Fragment, id: String?) {
        val transaction = supportFragmentManager.beginTransaction()
        fragment.enterTransition = Fade()
        fragment.exitTransition = Fade()
        transaction.replace(containerId, fragment)
        if (id != null) {
            transaction.addToBackStack(id)
        }
        transaction.commit()
    }

    /**
     * Does nothing when there is no action bar; onCreate installs the toolbar as the action bar.
     */
    override fun setToolbarTitle(titulo: String) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = titulo
        }
    }

    /**
     * Puts the radio fragment in the top frame but does not change frame visibility; callers pair
     * it with toggleFrames. When radioAdded is true it relies on the fragment still being found in
     * the top frame.
     */
    override fun showRadio() {
        if (!radioAdded) {
            addFragment(binding.appBarMain.contentmain.frameContainerTopo.id, FragmentRadio(), null)
            radioAdded = true
        } else {
            var fragmentManager = supportFragmentManager
            var radioFragment = fragmentManager.findFragmentById(binding.appBarMain.contentmain.frameContainerTopo.id) as FragmentRadio?
            if (!radioFragment!!.isAdded) {
                // Reattach the radio fragment that is already in its container
                var transaction = supportFragmentManager.beginTransaction()
                transaction.attach(radioFragment)
                // commitNow attaches synchronously, so the fragment is attached before the
                // caller's toggleFrames makes the frame visible.
                transaction.commitNow()
            }
        }
    }

    /**
     * Back is handled in order: an open drawer closes; a non-empty stack with the centre showing
     * pops; a hidden centre, meaning the radio is showing, comes back without touching the stack;
     * otherwise the exit dialog opens. With the radio up and two entries stacked, the first back
     * shows the centre and the next one pops.
     */
    override fun onBackPressed() {

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        } else {
            var fragmentManager = supportFragmentManager
            if (fragmentManager.backStackEntryCount > 0 &&
                binding.appBarMain.contentmain.frameContainerCentro.visibility != View.GONE
            ) {
                fragmentManager.popBackStack()
                return
            }

            if (binding.appBarMain.contentmain.frameContainerCentro.visibility == View.GONE) {
                binding.appBarMain.contentmain.frameContainerCentro.visibility = View.VISIBLE
                binding.appBarMain.contentmain.frameContainerTopo.visibility = View.GONE
            } else {
                val transaction = supportFragmentManager.beginTransaction()
                // Reached only on the home screen with an empty back stack, since the home
                // fragment was added without a stack entry.
                val sairDialog = DialogFragmentSair()
                sairDialog.show(transaction, "dialogResultado")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before installSplashScreen and super.onCreate, with the activity and the 5000 ms
        // delay.
        SplashTimer(this, startDelay).start()

        // The splash screen stays up while keepSplash is true. installSplashScreen is called
        // before super.onCreate, as the SplashScreen library requires.
        installSplashScreen().setKeepOnScreenCondition { keepSplash }

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A stored premium flag turns ads off through AdManager.adsEnabled before any ad is asked
        // for. The flag defaults to false when it has never been saved.
        if (repositorioPreferences.prefs.getBoolean("premium", false)) {
            AdManager.adsEnabled = false
        }

        // Double-checked creation: a second check inside the lock on the companion stops two
        // threads from each making a manager. It is built with the application context, so the
        // shared instance does not hold this activity.
        val consentManager = GoogleMobileAdsConsentManager.instance
            ?: synchronized(GoogleMobileAdsConsentManager) {
                GoogleMobileAdsConsentManager.instance
                    ?: GoogleMobileAdsConsentManager(applicationContext).also {
                        GoogleMobileAdsConsentManager.instance = it
                    }
            }
        googleMobileAdsConsentManager = consentManager

        // One callback for both outcomes: a failed consent update and a finished or skipped form.
        // It logs any error, asks for ads if consent allows them, and invalidates the options menu
        // so the privacy options item is re-evaluated.
        val onConsentGathered = { consentError: FormError? ->
            if (consentError != null) {
                Log.w(logTag, "${consentError.errorCode}: ${consentError.message}")
            }
            if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                loadAds()
            }
            invalidateOptionsMenu()
        }
        // The debug settings are built with no test device ids or debug geography.
        val debugSettings = ConsentDebugSettings.Builder(this).build()
        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
        // Asynchronous: on success the form is loaded and shown only if required, and its
        // dismissal reaches onConsentGathered; on failure the error goes straight to it.
        consentManager.consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                    onConsentGathered(formError)
                }
            },
            { requestConsentError -> onConsentGathered(requestConsentError) }
        )

        // Consent saved in an earlier session can already allow ads, so ads start without waiting
        // for the update; adsRequested keeps the later callback from starting them again.
        if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            loadAds()
        }

        // The purchases listener ignores every update. Pending purchases are enabled, and the
        // connection result goes to a BillingResultHandler built with this activity and 0.
        val consentHelper = BillingClient.newBuilder(this).setListener { _, _ -> }.enablePendingPurchases().build()
        this.consentHelper = consentHelper
        consentHelper.startConnection(BillingResultHandler(this, 0))

        val appUpdateManager = AppUpdateManagerFactory.create(this)

        // The fetch is asynchronous with a 3600-second minimum interval, one hour, and values are
        // activated only when it succeeds. The getBoolean reads later in onCreate therefore see
        // the XML defaults or values activated earlier, not this fetch.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config)
        remoteConfig.fetch(3600L).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                remoteConfig.activate()
            }
        }

        setSupportActionBar(binding.appBarMain.topAppBar)

        // Hands CompositeHelper the same update manager used for the update check below and lets
        // it follow this activity's lifecycle.
        lifecycle.addObserver(CompositeHelper(this, appUpdateManager))
        val drawerLayout = binding.drawerLayout
        val toolbar = binding.appBarMain.topAppBar
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        drawerLayout.addDrawerListener(toggle)
        // syncState after adding the listener sets the drawer icon to match the drawer's current
        // state.
        toggle.syncState()

        binding.navView.setNavigationItemSelectedListener(this)
        // The flag defaults to true when never saved, so the drawer opens on the first launch only
        // and the flag is then stored as false.
        if (repositorioPreferences.prefs.getBoolean("my_first_time", true)) {
            binding.drawerLayout.open()
            repositorioPreferences.saveBoolean("my_first_time", false)
        }

        val frames = binding.appBarMain.contentmain
        // The home fragment is kept off the back stack, so back with nothing stacked reaches the
        // exit dialog instead of an empty screen.
        // Only a fresh start adds it: a recreated activity (day/night) gets its fragments back.
        if (savedInstanceState == null) addFragment(frames.frameContainerCentro.id, FragmentCentro(), null)
        // The radio frame starts hidden on every create; the lines below restore it when it was
        // showing.
        binding.appBarMain.contentmain.frameContainerTopo.visibility = View.GONE
        // A recreated activity (rotation, day/night) got its radio fragment back: it shows the
        // radio again if it was showing.
        radioAdded = supportFragmentManager.findFragmentById(frames.frameContainerTopo.id) != null
        if (savedInstanceState?.getBoolean("radio_visivel") == true) toggleFrames()

        val startupHelper = StartupHelper(this)
        startupHelper.setup()
        startupHelper.start()

        val navView = binding.navView
        val menu = navView.menu
        // The item is made visible only from API 26 (O), matching the same check in the drawer
        // handler, where the channel settings screen exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menu.findItem(R.id.nav_notificacoes).isVisible = true
        }
        // getBoolean gives false for a key with no value, so each item stays visible only when its
        // key is true.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("mostrar_shopping")) {
            menu.findItem(R.id.nav_marketing).isVisible = false
        }
        if (!FirebaseRemoteConfig.getInstance().getBoolean("mostrar_assinatura")) {
            menu.findItem(R.id.nav_assinatura).isVisible = false
        }

        // An available update that is allowed as IMMEDIATE starts the full-screen update flow
        // through activityLauncher.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }

        // Handled only on a fresh start, so a recreate does not reopen the screen. The hard cast
        // means an intent carrying not_temas_enviada must also carry a Categoria under assunto, or
        // the cast throws.
        if (savedInstanceState == null && getIntent().hasExtra("not_temas_enviada")) {
            val bundle = Bundle()
            bundle.putString("item_id", "temas_notificacao")
            bundle.putString("content_type", "abriu_notificacao_temas")
            FirebaseAnalytics.getInstance(this).logEvent("select_content", bundle)
            val extra = getIntent().getSerializableExtra("assunto") as Categoria
            CacheHolder.getInstance().assignCategoryIcon(extra)
            addFragment(
                binding.appBarMain.contentmain.frameContainerCentro.id,
                ListaTemasVersiculosFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("assunto", extra)
                    }
                },
                "lista_versiculos"
            )
        }

        // Opens the devotional screen on top of this activity, on a fresh start only.
        if (savedInstanceState == null && getIntent().hasExtra("not_devocional_enviada")) {
            startActivity(Intent(this, ActivityDevocional::class.java))
        }
    }

    /** Keeps which frame shows across a recreate; onCreate shows the radio again from it. */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("radio_visivel", binding.appBarMain.contentmain.frameContainerTopo.visibility == View.VISIBLE)
    }

    /**
     * The drawer. Each item logs its pick and opens its screen: lists go to the centre frame (on
     * the back stack), "Início" pops the whole back stack back to the home screen, the other items
     * start their activity. The drawer closes after every pick.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Fade animation options, passed only to some of the startActivity calls below.
        val options = ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
        val centro = binding.appBarMain.contentmain.frameContainerCentro.id
        when (item.itemId) {
            R.id.nav_favoritos -> {
                logMenuSelection("favoritoNav")
                hideRadio()
                addFragment(centro, FavoritoFragment(), "Favorito")
                adController?.hideBanner()
            }
            R.id.nav_anotacao -> {
                logMenuSelection("anotacoes")
                // The notes list is given a column-count of 1.
                addFragment(centro, FragmentAnotacao().apply { arguments = Bundle().apply { putInt("column-count", 1) } }, "anotacao")
                hideRadio()
                adController?.hideBanner()
            }
            R.id.nav_plano -> {
                logMenuSelection("plano_leituraNav")
                hideRadio()
                val args = Bundle()
                args.putString("param1", "")
                args.putString("param2", "")
                addFragment(centro, FragmentPlanoLeitura().apply { arguments = args }, "Plano Leitura")
            }
            R.id.nav_livros -> {
                logMenuSelection("Livros da BibliaNav")
                hideRadio()
                addFragment(centro, ListLivrosFragment(), "Livros")
                adController?.hideBanner()
            }
            R.id.nav_home -> {
                logMenuSelection("inicioNav")
                hideRadio()
                // Pop the whole back stack to return to the start screen
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                adController?.hideBanner()
            }
            R.id.nav_assinatura -> {
                logMenuSelection("assinaturaNav")
                startActivity(Intent(this, AssinaturaActivity::class.java), options)
            }
            R.id.nav_radio -> {
                // Same pairing as the radio action in the options menu: pressing it while the
                // radio shows hides it again.
                showRadio()
                toggleFrames()
            }
            R.id.nav_devocional -> {
                logMenuSelection("devocionalNav")
                startActivity(Intent(this, ActivityDevocional::class.java), options)
            }
            R.id.nav_categorias -> {
                logMenuSelection("temasNav")
                hideRadio()
                addFragment(centro, ListaTemasFragment(), "Categoria")
                adController?.hideBanner()
            }
            R.id.nav_politica -> {
                logMenuSelection("politica")
                startActivity(Intent(this, PoliticaActivity::class.java))
            }
            R.id.nav_busca_avancada -> {
                logMenuSelection("buscaNav")
                hideRadio()
                addFragment(centro, BuscaAvancadaFragment().apply { arguments = Bundle() }, "Busca na bíblia")
            }
            R.id.nav_dicionario -> {
                logMenuSelection("dicionarioNav")
                hideRadio()
                // The title is set before the fragment is added.
                supportActionBar?.title = "Dicionário"
                addFragment(centro, DicionarioFragment(), "Dicionario")
                adController?.hideBanner()
            }
            R.id.nav_harpa -> {
                logMenuSelection("harpaNav")
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")))
            }
            R.id.nav_configuracoes -> {
                logMenuSelection("configuracoesNav")
                startActivity(Intent(this, ConfigAct::class.java))
            }
            R.id.nav_salmododia -> {
                addFragment(centro, FragmentSalmoDoDia(), "SalmoDoDia")
                adController?.hideBanner()
            }
            R.id.nav_notificacoes -> {
                logMenuSelection("notificacoesNav")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Opens the system settings page for one notification channel of this package,
                    // identified by the channel id extra.
                    val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    intent.putExtra("android.provider.extra.CHANNEL_ID", "33221100")
                    startActivity(intent)
                }
            }
            R.id.nav_quiz -> {
                logMenuSelection("quizNav")
                startActivity(Intent(this, JogoActvity::class.java), options)
            }
            R.id.nav_sobre -> {
                logMenuSelection("sobreNav")
                startActivity(Intent(this, SobreActivity::class.java), options)
            }
            R.id.nav_marketing -> {
                logMenuSelection("marketingNav")
                startActivity(Intent(this, MarketingActivity::class.java), options)
            }
        }
        // Runs after every pick, including ids that matched no branch; returning true marks the
        // item as selected.
        binding.drawerLayout.closeDrawers()
        return true
    }

    /** The psalm of the day was read ("Amém"): the psalm screen is left. */
    override fun onSalmoDoDiaAmem(salmo: Int) {
        // Pops the top entry, the one the psalm fragment was stacked under; the salmo number is
        // not used here.
        supportFragmentManager.popBackStack()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)

        // Shown only when the consent SDK reports privacy options as REQUIRED. The status is known
        // only after the consent update, which is why the consent callback invalidates the menu.
        var item = menu.findItem(R.id.action_more)
        if (item != null) {
            var privacyOptionsRequirementStatus = googleMobileAdsConsentManager.consentInformation.privacyOptionsRequirementStatus
            item.isVisible = privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Each handled item returns true; any other id goes to the superclass.
        when (itemId) {
            R.id.action_avalie -> {
                logMenuSelection("avalie")
                try {
                    // The market scheme is handled by the Play Store app. With no handler,
                    // ActivityNotFoundException is logged to Crashlytics and a toast is shown.
                    var link = Uri.parse("market://details?id=" + packageName)
                    startActivity(Intent(Intent.ACTION_VIEW, link))
                } catch (erro: ActivityNotFoundException) {
                    val msg = "Erro abrir link de avaliação do google play: " + erro.message
                    FirebaseCrashlytics.getInstance().log(msg)
                    Toast.makeText(this, "Google Play Services não está instalado neste aparelho", Toast.LENGTH_LONG).show()
                }
                return true
            }
            R.id.action_busca -> {
                logMenuSelection("buscaTopo")
                hideRadio()
                var frames = binding.appBarMain.contentmain

                val centro = frames.frameContainerCentro

                addFragment(
                    centro.id,
                    BuscaAvancadaFragment().apply {
                        arguments = Bundle()
                    },
                    "Busca na bíblia"
                )
                return true
            }
            R.id.action_more -> {
                // Opens the consent SDK's privacy options form; a form error is shown as a short
                // toast.
                UserMessagingPlatform.showPrivacyOptionsForm(this) { formError ->
                    if (formError != null) {
                        Toast.makeText(this, formError.message, Toast.LENGTH_SHORT).show()
                    }
                }
                return true
            }
            R.id.action_radio -> {
                showRadio()
                logMenuSelection("radioTopo")
                toggleFrames()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /** Request code of the in-app update flow. */
        const val REQUEST_CODE = 100
    }
}
