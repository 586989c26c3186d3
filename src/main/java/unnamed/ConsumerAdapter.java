/*
 * Forwards one event object, cast to b_2, together with the stored target to a static method of
 * com.applovin.exoplayer2.a.a_2. Selector 0 calls q, and every other selector value calls I.
 */
package unnamed;

public final class ConsumerAdapter implements com.applovin.exoplayer2.l.p.a_2 {
    public final int selector;
    public final com.applovin.exoplayer2.a.b_2.a_2 target;

    public ConsumerAdapter(com.applovin.exoplayer2.a.b_2.a_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void invoke(Object object) {
        switch (selector) {
            case 0:
                com.applovin.exoplayer2.a.a_2.q(target, (com.applovin.exoplayer2.a.b_2) object);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.I(target, (com.applovin.exoplayer2.a.b_2) object);
                return;
        }
    }
}
