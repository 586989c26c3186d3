/*
 * Pairs an event subscriber object with one of its subscriber methods and starts active. Equality
 * requires the same subscriber reference and equal methods.
 */
package unnamed;

import org.greenrobot.eventbus.SubscriberMethod;

public final class Subscription2 {
   public final Object subscriber;
   public final SubscriberMethod subscriberMethod;
   /**
    * Volatile so a change made on one thread is seen by others reading it.
    */
   public volatile boolean active;

   public Subscription2(Object subscriber, SubscriberMethod subscriberMethod) {
      this.subscriber = subscriber;
      this.subscriberMethod = subscriberMethod;
      this.active = true;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Subscription2) {
         Subscription2 otherSubscription = (Subscription2)other;
         return this.subscriber == otherSubscription.subscriber && this.subscriberMethod.equals(otherSubscription.subscriberMethod);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Equal pairs share a subscriber reference and method string, so they always hash alike.
      return this.subscriber.hashCode() + this.subscriberMethod.methodString.hashCode();
   }
}
