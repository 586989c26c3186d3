/*
 * Runs an auto-play countdown label for an AutoPlayController. Each tick stores the whole seconds
 * left in the controller's remainingSeconds, writes a label in the device language into the
 * captured TextView, and bumps the controller's tickCount. When the countdown ends, the params
 * captured at construction go back to the controller's finish handler.
 */
package com.mbridge.msdk.video.dynview.autoplay;

import android.widget.TextView;

import com.mbridge.msdk.foundation.tools.DeviceUtil;
import com.mbridge.msdk.video.dynview.listener.countdown.CountdownListener;

import java.util.Map;

import unnamed.StringUtil2;

final class AutoPlayCountdownListener implements CountdownListener {
  public final AutoPlayController this$0;
  
  public final TextView $textView;
  
  public final Map $params;
  
  @Override
  public final void onTick(long millisUntilFinished) {
    // Integer division truncates, so 2999 ms gives 2 and the label shows 2 while nearly 3 seconds
    // remain.
    this.this$0.remainingSeconds = (int)(millisUntilFinished / 1000L);
    long seconds = this.this$0.remainingSeconds;
    String language = DeviceUtil.getLanguage(this.$textView.getContext());
    // Countdown label localized by the device language
    String text;
    if (language.startsWith("zh")) {
      // A zh tag containing TW or HK takes the first string; any other zh tag takes the second.
      if (language.contains("TW") || language.contains("HK")) {
        text = seconds + " \u79d2\u5f8c\u81ea\u52d5\u64ad\u653e";
      } else {
        text = seconds + " \u79d2\u540e\u81ea\u52a8\u64ad\u653e";
      } 
    } else if (language.startsWith("ja")) {
      text = seconds + " \u79d2\u5f8c\u81ea\u52d5\u7684\u306b\u518d\u751f ";
    } else if (language.startsWith("de")) {
      text = StringUtil2.concat("Automatische Wiedergabe nach ", seconds, " Sekunden");
    } else if (language.startsWith("ko")) {
      text = seconds + " \ucd08 \ud6c4 \uc790\ub3d9 \uc7ac\uc0dd ";
    } else if (language.startsWith("fr")) {
      text = StringUtil2.concat("Lecture de vid\u00e9o dans ", seconds, " secondes");
    } else if (language.startsWith("ar")) {
      text = StringUtil2.concat(" \u062b\u0648\u0627\u0646", seconds,
          "\u0644\u0639\u0628 \u062a\u0644\u0642\u0627\u0626\u064a\u0627 \u0628\u0639\u062f ");
    } else if (language.startsWith("ru")) {
      text = StringUtil2.concat("\u0410\u0432\u0442\u043e\u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435 \u0447\u0435\u0440\u0435\u0437 ",
          seconds, " \u0441\u0435\u043a\u0443\u043d\u0434");
    } else {
      // Any language not matched above gets this English label.
      text = StringUtil2.concat("Auto play after ", seconds, " s");
    } 
    this.$textView.setText(text);
    // Incremented once per onTick call, after the label is set.
    this.this$0.tickCount++;
  }
  
  @Override
  public final void onFinish() {
    // Passes the same params map captured in the constructor.
    AutoPlayController.access$handleCountdownFinish(this.this$0, this.$params);
  }
  
  public AutoPlayCountdownListener(AutoPlayController $this, TextView $textView, Map $params) {
    this.this$0 = $this;
    this.$textView = $textView;
    this.$params = $params;
  }
}
