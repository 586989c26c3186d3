/*
 * Groups stateless single-method adapters. Each static instance implements every interface, and
 * the behavior a caller gets depends only on the interface it calls through: Dns for host lookup,
 * Function for a database version, or a Task continuation. appendAndLog is a separate static
 * helper that builds a log line.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.applovin.exoplayer2.g_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public final class SharedFunctions implements Function, g_2.a_2, com.applovin.exoplayer2.g.e.g.a_2, Continuation, SuccessContinuation, Dns
{
    public static final SharedFunctions dnsResolver = new SharedFunctions();
    public static final SharedFunctions versionFunction = new SharedFunctions();
    public static final SharedFunctions evaluator = new SharedFunctions();
    public static final SharedFunctions bundleParser = new SharedFunctions();
    public static final SharedFunctions remoteConfigContinuation = new SharedFunctions();
    public static final SharedFunctions taskResultContinuation = new SharedFunctions();

    /**
     * Appends the mediation value, the text and the bundle's string form to the caller's builder,
     * which keeps that text, then logs the result under tag.
     */
    public static void appendAndLog(com.applovin.impl.mediation.g mediation, StringBuilder builder, String text, Bundle bundle, com.applovin.impl.sdk.y logger, String tag) {
        builder.append(com.applovin.impl.mediation.g.b(mediation));
        builder.append(text);
        builder.append(bundle);
        logger.c(tag, builder.toString());
    }

    @Override
    public List lookup(String hostname)
    {
        try
        {
            int marker = SystemDns.initMarker;
            // A null hostname throws UnknownHostException instead of reaching InetAddress.
            if (hostname == null)
            {
                throw new UnknownHostException("hostname == null");
            }
            try
            {
                return Arrays.asList(InetAddress.getAllByName(hostname));
            }
            catch (NullPointerException e)
            {
                // A NullPointerException from getAllByName becomes an UnknownHostException with
                // the NullPointerException as its cause, so callers see a lookup failure.
                Throwable unknownHost = new UnknownHostException(MimeUtils.concat("Broken system behaviour for dns lookup of ", hostname));
                unknownHost.initCause(e);
                throw unknownHost;
            }
        }
        catch (Throwable thrown)
        {
            // sneakyThrow never returns, and writing throw here lets the compiler accept that
            // lookup ends without declaring the checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object apply(Object database)
    {
        // Returns the schema version as a boxed Integer, and any argument that is not a
        // SupportSQLiteDatabase raises ClassCastException.
        return ((SupportSQLiteDatabase)database).getVersion();
    }

    @Override
    public boolean evaluate(int first, int second, int third, int fourth, int fifth)
    {
        return com.applovin.exoplayer2.e.f.d.f(first, second, third, fourth, fifth);
    }

    @Override
    public g_2 fromBundle(Bundle bundle)
    {
        return com.applovin.exoplayer2.aj.c(bundle);
    }

    @Override
    public Task then(Object container)
    {
        return FirebaseRemoteConfig.e((ConfigContainer)container);
    }

    @Override
    public Object then(Task task)
    {
        return FcmBroadcastProcessor.b(task);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Type erasure makes this cast do nothing at run time, so the original throwable is thrown
        // unchanged, checked or not.
        throw (T) thrown;
    }
}
