/*
 * Five-star rating widget built from a binding with five star images, five matching label texts
 * and a seek bar. updateViewStar is the shared path: it selects the first N stars, clears
 * previously selected ones above N and shows only the Nth label. StarSeekBarListener feeds seek
 * progress into it. updateViewStarDelayed applies a count at once and posts a StarRateNotifier on
 * the shared handler 400 ms later. Styled attributes can start a wave animation or restore the
 * stored star count from AppPreference when the view is created.
 */
package rate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.utils.AppPreference;

import com.github.florent37.viewanimator.ViewAnimator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BackHomeClickListener;
import unnamed.CancelClickListener;
import unnamed.ClickHandler;
import unnamed.MultiClickListener;
import unnamed.ReloadBillingClickListener;
import unnamed.StarRateBounceListener;
import unnamed.StarRateNotifier;
import unnamed.StarSelectOnStart;

import zip.unrar.R;
import zip.unrar.databinding.StarRateViewBinding;

@SuppressLint("NonConstantResourceId")
public class StarRateView extends ConstraintLayout {

    public static final int DEFAULT_RATING = 0;
    /**
     * Starts at 5, so the first updateViewStar treats all stars as selected; for a first call with
     * 3, indices 4 and 3 are deselected.
     */
    public int selectedStars = 5;
    /**
     * Last count applied by updateViewStar; setShowFeedBack reapplies it.
     */
    public int numberOfStar;
    public ArrayList<TextView> rateViews;
    public ArrayList<ImageView> starViews;

    public Listen listen;
    /**
     * Index into the star list that animateStars animates; 0 is the first star, and a value past
     * the list end makes stars.get throw.
     */
    public int currentIndex = DEFAULT_RATING;
    public StarRateViewBinding binding;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * view, normally the UI thread.
     */
    public final Handler handler = new Handler();

    /**
     * Raw seek bar progress written by StarSeekBarListener; the matching star count is this value
     * plus one.
     */
    public int seekProgress = 0;

    public StarRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public StarRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public void setListen(Listen listen) {
        this.listen = listen;
    }

    public final void animateStars(List<ImageView> stars) {
        if (stars == null || stars.isEmpty()) {
            return;
        }
        // Seek bar input is turned off before the animation starts.
        binding.seekbarTran.setEnabled(false);
        View v = stars.get(currentIndex);
        // True when currentIndex points at the final element, e.g. 4 in a five-star list; both the
        // start and stop listeners receive it.
        boolean isLastStar = currentIndex >= stars.size() - 1;

        ViewAnimator.animate(v)
                .wave()
                .duration(400L)
                .onStart(new StarSelectOnStart(this, stars, v, isLastStar))
                .onStop(new StarRateBounceListener(this, v, isLastStar))
                .start();
    }

    @SuppressLint("InflateParams")
    public final void initViews(Context context, AttributeSet attrs) {

        // attachToParent is true, so the inflated layout becomes this ConstraintLayout's child.
        binding = StarRateViewBinding.inflate(LayoutInflater.from(context), this, true);

        // khởi tạo view
        rateViews = new ArrayList<>(Arrays.asList(
                binding.tvRate1,
                binding.tvRate2,
                binding.tvRate3,
                binding.tvRate4,
                binding.tvRate5
        ));
        // Order matters: index i is star i+1, which updateViewStar relies on when selecting and
        // clearing stars by count.
        starViews = new ArrayList<>(Arrays.asList(
                binding.star1,
                binding.star2,
                binding.star3,
                binding.star4,
                binding.star5
        ));
        binding.seekbarTran.setOnSeekBarChangeListener(new StarSeekBarListener(this));
        // The flags are read by position 0 and 1 in R.styleable.StarRateView, so reordering that
        // styleable swaps their meaning.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StarRateView);
        boolean aBoolean = typedArray.getBoolean(0, false);
        boolean showFeedback = typedArray.getBoolean(1, false);

        if (aBoolean) {
            animateStars(starViews);
        }
        // Restores the saved star count; a stored value outside 1 to 5 would make updateViewStar
        // throw on the label lookup.
        if (showFeedback) {
            int numberStarRate = AppPreference.getInstance().getNumberStarRate();
            for (ImageView view : starViews) {
                view.setVisibility(VISIBLE);
            }
            updateViewStar(numberStarRate);
        }
        // Recycled after both reads, since the TypedArray must not be used afterwards.
        typedArray.recycle();
        binding.star5.setOnClickListener(new ReloadBillingClickListener(this, 4));
        binding.star4.setOnClickListener(new MultiClickListener(this, 3));
        binding.star3.setOnClickListener(new ClickHandler(this, 9));
        binding.star2.setOnClickListener(new CancelClickListener(this, 5));
        binding.star1.setOnClickListener(new BackHomeClickListener(this, 3));
    }


    /**
     * For 3, stars 1 to 3 update at once and a StarRateNotifier carrying 3 runs 400 ms later on
     * the handler.
     */
    public final void updateViewStarDelayed(int numberOfStar) {
        updateViewStar(numberOfStar);
        handler.postDelayed(new StarRateNotifier(this, numberOfStar), 400L);
    }

    /**
     * Takes a count from 1 to 5. Values of 0 or less, or above 5, make rateViews.get(numberOfStar
     * - 1) throw, while index errors in the star loops are caught and only printed. Example: going
     * from 4 to 2 deselects indices 3 and 2, hides all labels, shows tvRate2 and selects indices 0
     * and 1.
     */
    public void updateViewStar(int numberOfStar) {
        this.numberOfStar = numberOfStar;

        if (selectedStars > 0) {
            if (selectedStars > numberOfStar) {
                int precessTotal = (selectedStars - numberOfStar);
                // Clearing is skipped for a zero count, so earlier stars keep their selected state
                // in that case.
                if (numberOfStar > 0) {
                    for (int i = 1; i <= precessTotal; i++) {
                        try {
                            starViews.get(selectedStars - i).setSelected(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }

        // Every label is hidden first so exactly one is visible afterwards.
        for (TextView myTextView : rateViews) {
            myTextView.setVisibility(GONE);
        }
        rateViews.get(numberOfStar - 1).setVisibility(VISIBLE);

        for (int i = 0; i < numberOfStar; i++) {
            try {
                starViews.get(i).setSelected(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Remembered so the next lower count knows which stars to clear.
        selectedStars = numberOfStar;
    }

    /**
     * The argument is ignored; this only reapplies the last count.
     */
    public void setShowFeedBack(final boolean showFeedBack) {
        updateViewStar(numberOfStar);
    }



    /**
     * Receives the chosen star count; it is set through setListen.
     */
    public interface Listen {
        void onStarRate(int numbStar);
    }
}
