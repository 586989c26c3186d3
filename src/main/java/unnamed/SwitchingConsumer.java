/*
 * Forwards each event to one of two a_2 calls chosen by mode, passing the stored target and flag
 * along with the event.
 */
package unnamed;

public final class SwitchingConsumer implements com.applovin.exoplayer2.l.p.a_2 {
   public final int mode;
   public final com.applovin.exoplayer2.a.b_2.a_2 target;
   public final boolean flag;

   public SwitchingConsumer(com.applovin.exoplayer2.a.b_2.a_2 target, boolean flag, int mode) {
      this.mode = mode;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final void invoke(Object event) {
      switch(mode) {
      case 0:
         com.applovin.exoplayer2.a.a_2.O(target, flag, (com.applovin.exoplayer2.a.b_2)event);
         break;
      // Any mode other than 0 goes to i.
      default:
         com.applovin.exoplayer2.a.a_2.i(target, flag, (com.applovin.exoplayer2.a.b_2)event);
      }

   }
}
