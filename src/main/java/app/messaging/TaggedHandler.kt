/*
 * A single class plays many roles: the tag passed at construction decides what payload holds, and
 * each method casts payload to the one type it needs. A method is only usable on an instance whose
 * payload matches it; any other call fails with a ClassCastException. The constructors build the
 * payload, either from a caller's object or, for the tag-only form, a default chosen by tag.
 * accept and the two menu callbacks also branch on tag, while the remaining methods depend only on
 * the payload's type.
 */
package app.messaging

import accessibility.ViewCommand
import actionbar.ToolbarMenuClicker
import analytics.AnalyticsListener
import api.ApiHost
import appbar.ToolbarAppBar
import binding.BoundClient
import binding.BoundService
import bounds.IndexChecks
import cachekeys.KeyUpdater
import callargs.CallPayload
import callbacks.TaskCallback
import clients.BaseClient
import compose.ComposeParams
import compose.ComposeStates
import credentials.ParcelWriter
import credentials.QueryClient
import credentials.QueryService
import credentials.ResultCallback
import credentials.StoreClient
import credentials.StoreService
import emoji.EmojiLoader
import fontstate.FixedBoolState
import fontstate.FontLoadCallback
import loader.LoadTask
import menu.MenuCallback
import menu.MenuModel
import menuproviders.MenuItemProvider
import payloads.QueryRequest
import payloads.StoreRequest
import remoteservice.RemoteClient
import remoteservice.RemoteProxy
import requests.ServiceRequest
import rx.Emitter
import strings.StringParts
import tasks.CompletionSource
import widgets.EditTextHelper
import widgets.PagerAccessibility

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.collection.A_2
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.e_2
import com.google.android.gms.internal.measurement.y_2

import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Multi-purpose handler; [tag] selects which role it plays and what [payload] holds.
 */
class TaggedHandler : LoaderFactory, UriFetcherFactory, ViewCommand, KeyUpdater, ServiceCall, AnalyticsListener, MenuCallback {
    /**
     * Fixed at construction; accept, onMenuItemSelected and onMenuModeChange branch on it, and it
     * decides which payload type the other methods can expect.
     */
    @JvmField
    val tag: Int

    /**
     * Cast without checks by every method that reads it, so its runtime type must match the method
     * being called.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Leaves payload null, so it has to be assigned through the public field before any method
     * that casts it runs.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    constructor(api: ApiHost?, payload: CallPayload?, tag: Int) {
        this.tag = tag
        this.payload = payload
    }

    constructor(payload: Any?, tag: Int) {
        this.tag = tag
        this.payload = payload
    }

    /**
     * Builds a default payload from the tag alone, e.g. tag 14 gives the deque used by
     * currentScope, expectScope and checkComplete, and tag 21 the executor used by schedule. Any
     * tag not listed, such as 0, gets UrlModelCache(500L).
     */
    constructor(tag: Int) {
        this.tag = tag
        payload = when (tag) {
            // Eight bytes hold exactly one long, the value update writes.
            3 -> ByteBuffer.allocate(8)
            4 -> AtomicInteger(0)
            // Messages from this handler are asynchronous, so they are not held back by
            // synchronization barriers on the main looper.
            13 -> Handler.createAsync(Looper.getMainLooper())
            14 -> ArrayDeque<Long>(16)
            21 -> Executors.newSingleThreadExecutor()
            27 -> AtomicLong()
            else -> UrlModelCache(500L)
        }
    }

    /**
     * Tag 10: the payload is the shared preferences, which are cleared when the app is found to be
     * restored from a backup.
     */
    constructor(context: Context) {
        tag = 10
        val preferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        payload = preferences
        val noBackupFilesDir = context.noBackupFilesDir
        // Files in the no-backup directory are never restored, so after a restore the preferences
        // exist but this marker does not.
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // A fresh marker file means the app data was restored from a backup.
                if (file.createNewFile()) {
                    // A first install also creates the marker; an empty preference set tells that
                    // case apart, and then nothing is cleared.
                    val empty = synchronized(this) {
                        preferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            // commit writes synchronously, so the clear is on disk before the
                            // constructor returns.
                            preferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.message
                }
            }
        }
    }

    constructor(match: MatchResult) {
        tag = 19
        payload = match
    }

    constructor(text: EditText) {
        tag = 15
        payload = EditTextHelper(text)
    }

    /**
     * Tag 17: copies the values into a new A_2, or uses A_2(16) when values is null.
     */
    constructor(values: LongArray?) {
        tag = 17
        val list: A_2
        if (values != null) {
            // The copy keeps later changes to the caller's array out of the list.
            val elements = Arrays.copyOf(values, values.size)
            list = A_2(elements.size)
            // The insert position and the end are both read from b, so the values go at the
            // current end and the shift below is skipped.
            val index = list.b
            if (index < 0) {
                IndexChecks.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            val size = list.b
            if (index > size) {
                IndexChecks.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            if (elements.size != 0) {
                val required = size + elements.size
                val content = list.a
                if (content.size < required) {
                    // Grows to the larger of the needed size and 1.5 times the old length: 8 slots
                    // needing 10 become 12, while 4 slots needing 10 become 10.
                    val grown = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                    list.a = grown
                }
                val target = list.a
                val currentSize = list.b
                if (index != currentSize) {
                    target.copyInto(target, elements.size + index, index, currentSize)
                }
                elements.copyInto(target, index, 0, elements.size)
                // b moves past the copied values.
                list.b += elements.size
            }
        } else {
            list = A_2(16)
        }
        payload = list
    }

    override fun onMessageTriggered(id: Int, extras: Bundle?) {
        // Only id 2 is handled; a null extras bundle throws here.
        if (id == 2) {
            (payload as Emitter).onNext(extras!!.getString("events"))
        }
    }

    /**
     * Sends the payload as a binder request: tag 5 issues a raw transaction, tag 11 a store
     * request with code 2, and every other tag a query request with code 3. Each path passes a
     * callback binder wrapping the completion source.
     */
    override fun accept(client: Any?, completion: Any?) {
        when (tag) {
            5 -> {
                val remoteClient: BaseClient = client as RemoteClient
                val source = completion as CompletionSource
                val callback = TaskCallback(source)
                val proxy = remoteClient.getService() as RemoteProxy
                val request = payload as ServiceRequest
                val data = Parcel.obtain()
                // The interface token has to come first so the remote side can check the
                // descriptor; the 1 that follows marks a non-null request, as AIDL does.
                data.writeInterfaceToken(proxy.descriptor)
                data.writeStrongBinder(callback)
                data.writeInt(1)
                request.writeToParcel(data, 0)
                val reply = Parcel.obtain()
                try {
                    proxy.remote.transact(1, data, reply, 0)
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
            }
            11 -> {
                val storeClient: BaseClient = client as StoreClient
                val source = completion as CompletionSource
                val callback = ResultCallback(source, 0)
                val service: y_2 = storeClient.getService() as StoreService
                val request = payload as StoreRequest
                val data = service.P()
                data.writeStrongBinder(callback)
                ParcelWriter.writeTyped(data, request)
                service.Q(data, 2)
            }
            else -> {
                val queryClient: BaseClient = client as QueryClient
                val source = completion as CompletionSource
                val callback = ResultCallback(source, 2)
                val service: y_2 = queryClient.getService() as QueryService
                val request = payload as QueryRequest
                val data = service.P()
                data.writeStrongBinder(callback)
                ParcelWriter.writeTyped(data, request)
                service.Q(data, 3)
            }
        }
    }

    /**
     * Hashes the key bytes, then the long value as eight big-endian bytes, so value 1 adds seven
     * zero bytes and then 0x01. A null value throws.
     */
    override fun update(bytes: ByteArray, value: Any?, digest: MessageDigest) {
        val frame = value as Long?
        digest.update(bytes)
        val buffer = payload as ByteBuffer
        // The single shared buffer is locked so concurrent calls cannot interleave the reset,
        // write and read.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            digest.update(buffer.putLong(frame!!).array())
        }
    }

    /**
     * Returns a fixed true state when loadState is 1. Otherwise it returns a mutable state that
     * starts false and registers a FontLoadCallback holding that state.
     */
    fun loadFontState(): ComposeParams {
        val emoji = EmojiLoader.get()
        if (emoji.loadState == 1) {
            return FixedBoolState(true)
        }
        val state = ComposeStates.mutableStateOf(java.lang.Boolean.FALSE)
        emoji.registerInitCallback(FontLoadCallback(state, this))
        return state
    }

    /**
     * Needs an ExecutorService payload; with the tag-21 single-thread executor, tasks run one at a
     * time in submission order. The returned FutureTask lets the caller wait on or cancel the
     * load.
     */
    fun schedule(context: Context?, name: String?, handler: TaggedHandler?): FutureTask<*> {
        val loadTask = LoadTask(context, name, 6, handler)
        val task = FutureTask(loadTask)
        (payload as ExecutorService).execute(task)
        return task
    }

    fun boundService(): BoundService {
        return (payload as BoundClient).getService() as BoundService
    }

    @Throws(IOException::class)
    fun checkComplete() {
        val scopes = payload as ArrayDeque<*>
        if (!scopes.isEmpty()) {
            val message = "data item not completed, stackSize: " + scopes.size + " scope: " + currentScope()
            throw IOException(message)
        }
    }

    @Throws(IOException::class)
    fun expectScope(expected: Long) {
        var scope = currentScope()
        if (scope != expected) {
            if (scope != -1L) {
                if (scope != -2L) {
                    return
                }
                scope = -2L
            }
            val message = StringParts.start("expected non-string scope or scope ", expected, " but found ").append(scope).toString()
            throw IOException(message)
        }
    }

    /**
     * Tag 28 only; each element of toolbar.e0.b is offered the item, the first that returns true
     * stops the search, and if none does the item goes to the window callback with feature id 0. A
     * null listener, or any other tag, yields false.
     */
    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        when (tag) {
            28 -> {
                val listener = (payload as ActionMenuView).B
                var handled = false
                if (listener != null) {
                    val toolbar = (listener as ToolbarCallbacks).toolbar as Toolbar
                    val iterator = toolbar.e0.b.iterator()
                    var selected = false
                    while (true) {
                        if (!iterator.hasNext()) {
                            val clickListener = toolbar.g0
                            selected = if (clickListener != null) ((clickListener as ToolbarMenuClicker).actionBar as ToolbarAppBar).windowCallback.onMenuItemSelected(0, item) else false
                            break
                        }
                        if ((iterator.next() as MenuItemProvider).onMenuItemSelected(item)) {
                            selected = true
                            break
                        }
                    }
                    if (selected) {
                        handled = true
                    }
                    return handled
                }
                return handled
            }
            else -> return false
        }
    }

    /**
     * Returns the head of the deque, the most recently pushed scope, or 0 when it is empty;
     * elements must be Long.
     */
    fun currentScope(): Long {
        val scopes = payload as ArrayDeque<*>
        if (scopes.isEmpty()) {
            return 0L
        }
        return scopes.peek() as Long
    }

    override fun buildFetcher(uri: Uri?): e_2 {
        // Needs a ContentResolver payload.
        return a_2(payload as ContentResolver, uri, 1)
    }

    /**
     * Moves the pager one page forward from its current item, but only when owner.M is true;
     * returns true either way.
     */
    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val accessibility = payload as PagerAccessibility
        val item = pager.currentItem + 1
        val owner = accessibility.owner as ViewPager2
        if (owner.M) {
            owner.b(item)
        }
        return true
    }

    /**
     * The registry is not consulted; the loader wraps this handler.
     */
    override fun build(registry: LoaderRegistry?): Loader {
        return UriModelLoader(this)
    }

    /**
     * Tag 28 forwards the change to the menu view's q callback, if set. Other tags treat payload
     * as a Toolbar: providers prepare the menu unless the presenter reports its overflow menu
     * showing, and then m0 is notified.
     */
    override fun onMenuModeChange(menu: MenuModel?) {
        when (tag) {
            28 -> {
                val callback = (payload as ActionMenuView).q
                callback?.onMenuModeChange(menu)
            }
            else -> {
                val toolbar = payload as Toolbar
                val presenter = toolbar.a_4.f
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    @Suppress("UNCHECKED_CAST")
                    for (provider in toolbar.e0.b as CopyOnWriteArrayList<MenuItemProvider>) {
                        provider.onPrepareMenu(menu)
                    }
                }
                val callbacks = toolbar.m0
                callbacks?.onMenuModeChange(menu)
            }
        }
    }
}
