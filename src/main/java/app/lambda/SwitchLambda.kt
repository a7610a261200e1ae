/*
 * Acts as a zero-argument function whose body is chosen by `kind`, casting `captured` to the type
 * that branch expects and returning what it builds. The results include a claimed data store file,
 * a configured SQLite open helper, a DAO over a writable database, a view model store, a
 * polymorphic serialization descriptor, peer certificates, or the results of helper calls. Nothing
 * is cached, so each call reruns its branch. A `captured` of the wrong type makes the cast throw
 * ClassCastException. Any kind outside 0 to 9, including negatives, falls to the certificate
 * branch.
 */
package app.lambda

import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.lifecycle.ViewModelStoreOwner
import app.bible.data.VerseDao
import builders.DescriptorBuilder
import com.valtarix.ui.ActivityMain
import connection.ConnectionInfo
import database.DatabaseHelper
import descriptors.ContextDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.OpenKind
import helpers.CommonHelpers
import items.ItemState
import lazyref.LazyRef
import opener.DatabaseOpenHelper
import opener.OpenHelperSettings
import refs.DatabaseReference
import serializers.OpenSerializer
import shared.SharedFunctions
import sources.ItemSource
import values.ValueSource
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Several lambda bodies merged into one class; `kind` selects which one runs.
class SwitchLambda(
    private val captured: Any,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // The produced file is registered by absolute path in a shared set while holding the lock.
        // If a second call for a path already in the set arrives, the check throws
        // IllegalStateException and nothing is added.
        0 -> (captured as FileDataStore).produceFile.invoke().also {
            val key = it.absolutePath
            synchronized(FileDataStore.activeFilesLock) {
                val activeFiles = FileDataStore.activeFiles
                check(!activeFiles.contains(key)) {
                    "There are multiple DataStores active for the same file: $it. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                activeFiles.add(key)
            }
        }
        1 -> CommonHelpers.forOwner(captured as ViewModelStoreOwner)
        2 -> (captured as ValueSource).compute()
        3 -> (captured as OpenHelperSettings).let { settings ->
            val name = settings.name
            val helper: SQLiteOpenHelper =
                if (Build.VERSION.SDK_INT >= 23 && name != null && settings.useNoBackupDirectory) {
                    val file = File(settings.context.noBackupFilesDir, name)
                    DatabaseOpenHelper(
                        settings.context,
                        file.absolutePath,
                        DatabaseReference(null),
                        settings.callback,
                        settings.allowDataLossOnRecovery
                    )
                } else {
                    DatabaseOpenHelper(
                        settings.context,
                        name,
                        DatabaseReference(null),
                        settings.callback,
                        settings.allowDataLossOnRecovery
                    )
                }
            // Write-ahead logging is applied to the helper before it is returned, so callers
            // receive it already configured.
            helper.setWriteAheadLoggingEnabled(settings.writeAheadLoggingEnabled)
            helper
        }
        // Returns an all-null array with one slot per captured source.
        4 -> arrayOfNulls<ItemState>((captured as Array<ItemSource>).size)
        5 -> {
            // The helper is built on the application context rather than the activity, and a new
            // helper and writable database are opened on every call.
            val applicationContext = (captured as ActivityMain).applicationContext
            val database = DatabaseHelper(applicationContext).writableDatabase
            VerseDao(database)
        }
        // The lazy reference is resolved on each call, and its value must be a ViewModelStoreOwner
        // or the cast throws.
        6 -> ((captured as LazyRef).value as ViewModelStoreOwner).viewModelStore
        7 -> SharedFunctions.ofArray(captured as Array<Any?>)
        // The descriptor is named kotlinx.serialization.Polymorphic, has an open kind and no type
        // parameters, and is then wrapped with the serializer's base class.
        8 -> (captured as OpenSerializer).let { serializer ->
            val descriptor = DescriptorBuilder.build(
                "kotlinx.serialization.Polymorphic",
                OpenKind.instance,
                emptyArray<Descriptor>(),
                ArgSwitchLambda(serializer, 15)
            )
            ContextDescriptor(descriptor, serializer.baseClass)
        }
        9 -> (captured as DescriptorImpl).let { descriptor ->
            SharedFunctions.computeFor(descriptor, descriptor.parameters)
        }
        else -> (captured as ConnectionInfo).handshake!!.peerCertificates()
            .map { it as X509Certificate }
    }
}
