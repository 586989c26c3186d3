/*
 * A time mark that shifts another mark by a fixed duration. Elapsed time is the inner mark's
 * elapsed time minus the offset. Adding a duration builds a new mark on the same inner mark with a
 * larger offset, rather than nesting wrappers.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.ExperimentalTime;
import kotlin.time.TimeMark;

import org.jetbrains.annotations.NotNull;

@ExperimentalTime
public final class OffsetTimeMark implements TimeMark {
  @NotNull
  public final TimeMark timeMark;
  /**
   * Kotlin Duration held in its packed long form.
   */
  public final long offset;
  
  public OffsetTimeMark(TimeMark paramTimeMark, long paramLong) {
    this.timeMark = paramTimeMark;
    this.offset = paramLong;
  }
  
  @Override
  public final long elapsedNow_UwyO8pc() {
    // For example, with 10s elapsed on the inner mark and a 3s offset, this reports 7s; the
    // default hasPassedNow becomes true once the inner elapsed time reaches the offset.
    return Duration.minus_LRDsOJo(this.timeMark.elapsedNow_UwyO8pc(), this.offset);
  }
  
  @Override
  public final boolean hasNotPassedNow() {
    return TimeMark.DefaultImpls.hasNotPassedNow(this);
  }
  
  @Override
  public final boolean hasPassedNow() {
    return TimeMark.DefaultImpls.hasPassedNow(this);
  }
  
  @Override
  @NotNull
  public final TimeMark minus_LRDsOJo(long paramLong) {
    return TimeMark.DefaultImpls.minus_LRDsOJo(this, paramLong);
  }
  
  @Override
  @NotNull
  public final TimeMark plus_LRDsOJo(long paramLong) {
    return new OffsetTimeMark(this.timeMark, Duration.plus_LRDsOJo(this.offset, paramLong));
  }
}
