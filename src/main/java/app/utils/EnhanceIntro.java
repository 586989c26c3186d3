/*
 * Shows a one-step Spotlight walkthrough that circles one anchor view and puts an inflated overlay
 * over rootView. Callers set the anchor with setFilterAnchor, and optionally a callback, before
 * calling showGuilde, since the circle's size is read from the anchor. showGuilde and finishGuilde
 * both set the same main-spotlight preference. The callback fires when the spotlight ends.
 */
package app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.takusemba.spotlight.OnSpotlightListener;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;
import com.takusemba.spotlight.shape.Circle;

import java.util.ArrayList;

import unnamed.BackClickListener;
import unnamed.ShowcaseTargetListener;

import zip.unrar.databinding.ViewLayoutShowcaseBinding;

public class EnhanceIntro  {
    public final Activity activity;
    public final AppPreference preferences;
    public View filterAnchor;
    public IntroCallback callback;
    public final ViewGroup rootView;

    public Spotlight spotlight;

    /**
     * Raw list of Spotlight targets; showGuilde replaces it on every call.
     */
    public ArrayList targets;

    public EnhanceIntro(Activity activity, ViewGroup rootView) {
        this.activity = activity;
        this.rootView = rootView;
        preferences = AppPreference.getInstance();
    }

    /**
     * Sets the preference even if no spotlight was started, because the null check lets it run
     * before showGuilde.
     */
    public void finishGuilde() {
        preferences.setShowMainSpotlight(true);
        if (spotlight != null) {
            spotlight.finish();
        }
    }
    public void showGuilde() {
        targets = new ArrayList();
        ViewLayoutShowcaseBinding binding = ViewLayoutShowcaseBinding.inflate(LayoutInflater.from(activity));
        // The radius is 0.75 of the anchor's height, so a 48 px anchor gives a 36 px circle; an
        // anchor not yet laid out has height 0, which gives a zero circle.
        float mRadius = (float) filterAnchor.getHeight() * 0.75f;
        final Circle circleShape = new Circle(mRadius, 500L, new DecelerateInterpolator(2f));


        final View contentView = binding.getRoot();
        Target target = new Target.Builder()
                .setAnchor(filterAnchor)
                .setShape(circleShape)
                .setOverlay(contentView)
                .setOnTargetListener(new ShowcaseTargetListener())
                .build();
        targets.add(target);

        // The dim layer is added to rootView, and the end of the animation is passed on to the
        // callback when one is set.
        spotlight = new Spotlight.Builder(activity)
                .setTargets(targets)
                .setBackgroundColor(Color.parseColor("#D9000000"))
                .setDuration(1000L)
                .setAnimation(new DecelerateInterpolator(2f))
                .setContainer(rootView)
                .setOnSpotlightListener(new OnSpotlightListener() {
                    @Override
                    public final void onEnded() {
                        IntroCallback intro = EnhanceIntro.this.callback;
                        if (intro != null) {
                            intro.onGuildeFinish();
                        }
                    }
                    @Override
                    public final void onStarted() {
                        // Once started, the overlay root becomes clickable.
                        binding.getRoot().setClickable(true);
                    }
                })
                .build();
        spotlight.start();

        // The preference is set as soon as the walkthrough starts, not only when it finishes.
        preferences.setShowMainSpotlight(true);

        binding.tvNext.setOnClickListener(new BackClickListener(this, 6));
    }


    public EnhanceIntro setCallback(IntroCallback callback) {
        this.callback = callback;
        return this;
    }

    public EnhanceIntro setFilterAnchor(View filterAnchor) {
        this.filterAnchor = filterAnchor;
        return this;
    }






    public interface IntroCallback {
        void onGuildeFinish();
    }
}
