/*
 * Runs a coroutine that owns a channel and serves as its actor scope. It links itself to the
 * parent Job taken from its context, cancels the channel when the coroutine is cancelled, and
 * passes uncaught failures to the context's exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ReceiveChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActorCoroutine<E> extends ChannelCoroutine<E> implements ActorScope<E> {
   public ActorCoroutine(@NotNull CoroutineContext parentContext, @NotNull Channel<E> channel, boolean active) {
      // Passing false here keeps the superclass constructor from linking to a parent Job, so the
      // link is made explicitly on the next line.
      super(parentContext, channel, false, active);
      initParentJob(parentContext.get(Job.Key));
   }

   @Override
   public final void onCancelling(@Nullable Throwable cause) {
      ReceiveChannel channel = get_channel();
      CancellationException cancellation = null;
      // A null cause passes null to the channel, and a CancellationException cause is reused
      // unchanged. Any other cause, such as an IOException, is wrapped in a new
      // CancellationException whose message is the class's simple name plus " was cancelled".
      if (cause != null) {
         if (cause instanceof CancellationException) {
            cancellation = (CancellationException)cause;
         }

         if (cancellation == null) {
            cancellation = ExceptionsKt.CancellationException(DebugStringsKt.getClassSimpleName(this) + " was cancelled", cause);
         }
      }

      channel.cancel(cancellation);
   }

   @Override
   public final boolean handleJobException(@NotNull Throwable exception) {
      CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
      // Returning true marks the exception as handled once it has gone to the context's handler.
      return true;
   }
}
