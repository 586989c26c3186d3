/*
 * Runs a one-time data migration for AppDatabase as an RxJava Completable whose body is a
 * CallbackDelegate built with this instance. migrateDataConfig skips the work once AppPreference
 * records completion. Otherwise it runs the body on the IO scheduler and delivers the result on
 * the main thread to an optional OnMigrateDataListener. Only a successful completion sets the
 * flag, so a failed run is tried again on the next call.
 */
package app.utils;

import android.content.Context;

import app.database.AppDatabase;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import unnamed.CallbackDelegate;

public class AppMigrateData {
    public interface OnMigrateDataListener {
        void onComplete();

        void onError(Throwable t);

        void onSubcribelDispose(Disposable d);
    }

    public OnMigrateDataListener listener;
    public final AppDatabase database;

    public AppMigrateData(Context context) {
        database = AppDatabase.getInstance(context);
    }

    /**
     * Reports whether the subscriber has disposed the emitter, printing a log line each time it is
     * true, so the migration body can notice cancellation.
     */
    public final boolean isCancelled(@NotNull CompletableEmitter emitter) {
        boolean cancelled = emitter.isDisposed();
        if (cancelled) {
            System.out.println("Migrate_Cancelled");
        }
        return cancelled;
    }

    public void migrateDataConfig() {
        AppPreference preference = AppPreference.getInstance();
        if (preference.isMigrateDataConfig()) {
            return;
        }

        // Subscribing happens at once, so setMigrateDataListener must be called before this method
        // if the listener is to receive the Disposable from onSubscribe.
        Completable.create(new CallbackDelegate(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    if (listener != null) {
                        listener.onSubcribelDispose(d);
                    }
                }

                @Override
                public void onComplete() {
                    // The flag is set before the listener is told, so a listener that calls
                    // migrateDataConfig again sees it and returns early.
                    preference.applyMigrateDataConfig();
                    if (listener != null) {
                        listener.onComplete();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                }
            });
    }

    public AppMigrateData setMigrateDataListener(OnMigrateDataListener listener) {
        this.listener = listener;
        return this;
    }
}
