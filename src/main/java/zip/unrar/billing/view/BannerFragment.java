/*
 * Shows one promotional banner page. In onCreate it copies the url, type and start and end times
 * from its argument bundle into bannerModel. In onViewCreated it picks, by type, how to load the
 * image and whether to show the countdown area. Type 1 is a static image. Types 2 and 3 also
 * register countDownCallback on a countdown event taken from FlashHourSaleHelper or
 * HolidaySaleHelper respectively. Clicks on the root view are forwarded to the listener given to
 * setItemClickListener, and onDestroy tears down both sale helpers once a countdown was attached.
 */
package zip.unrar.billing.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import unnamed.CountDownCallback;

import zip.unrar.R;
import zip.unrar.billing.helpers.CountDownSaleEvent;
import zip.unrar.billing.helpers.FlashHourSaleHelper;
import zip.unrar.billing.helpers.HolidaySaleHelper;
import zip.unrar.billing.model.BannerModel;
import zip.unrar.billing.model.HolidaySaleModel;
import zip.unrar.databinding.FragmentBannerBinding;

public class BannerFragment extends Fragment {

    /**
     * Filled once in onCreate from the arguments; every later lifecycle method reads type and url
     * from here, so newInstance arguments are its only source.
     */
    public final BannerModel bannerModel = new BannerModel();
    public FragmentBannerBinding binding;
    public View.OnClickListener clickListener;

    /**
     * Assigned only by startCountDown for types 2 and 3; it stays null for type 1, and onDestroy
     * relies on that to skip helper teardown.
     */
    public CountDownSaleEvent countDownEvent = null;

    /**
     * One callback instance per fragment, built with this fragment and registered on
     * countDownEvent each time startCountDown runs.
     */
    public final CountDownCallback countDownCallback = new CountDownCallback(this);

    public static final int DEFAULT_TYPE = 0;


    /**
     * Values go into the argument bundle rather than fields so they survive when the
     * FragmentManager re-creates the fragment and restores its arguments; the keys must match the
     * ones read in onCreate.
     */
    public static BannerFragment newInstance(String url, int type, long startTime, long endTime) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putString("banner_url", url);
        args.putInt("type", type);
        args.putLong("startTime", startTime);
        args.putLong("endTime", endTime);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built without newInstance; bannerModel
        // then keeps its default values.
        if (getArguments() != null) {
            bannerModel.setBannerUrl(getArguments().getString("banner_url"));
            bannerModel.setType(getArguments().getInt("type"));
            bannerModel.setStartTime(getArguments().getLong("startTime"));
            bannerModel.setEndTime(getArguments().getLong("endTime"));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root itself;
        // the binding is kept for onViewCreated and startCountDown.
        binding = FragmentBannerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only when a countdown was attached, and then destroys both helpers whichever one
        // supplied the event.
        if (countDownEvent != null && (bannerModel.getType() == 2 || bannerModel.getType() == 3)) {
            try {
                FlashHourSaleHelper.destroy();
                HolidaySaleHelper.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onClick() builds a fresh listener, which reads clickListener at click time, so the item
        // listener may be set before or after the view exists.
        binding.getRoot().setOnClickListener(onClick());

        int type = bannerModel.getType();
        // the url is either a drawable resource id or a remote image url
        String url = bannerModel.getBannerUrl();

        switch (type) {
            case 1:
                binding.clCountDownTime.setVisibility(View.GONE);
                // A purely numeric url is read as a resource id, e.g. "123" parses to 123, while
                // an http url does not match; for type 1 a non-numeric url leaves ivBanner
                // unchanged, as there is no remote load here.
                if (url.matches("\\d+(?:\\.\\d+)?")) {
                    int idResourceImage = Integer.parseInt(url);
                    try {
                        binding.ivBanner.setImageResource(idResourceImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                binding.clCountDownTime.setVisibility(View.VISIBLE);
                if (url.matches("\\d+(?:\\.\\d+)?")) {
                    int idResourceImage = Integer.parseInt(url);
                    binding.ivBanner.setImageDrawable(ContextCompat.getDrawable(requireContext(), idResourceImage));
                } else {
                    // DiskCacheStrategy.DATA caches the downloaded source bytes; the retention
                    // drawable is shown both while loading and if the load fails.
                    Glide.with(requireContext())
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.banner_sale_retention)
                            .error(R.drawable.banner_sale_retention)
                            .into(binding.ivBanner);
                }

                // Started after the image is set; it fills in countDownEvent, which onDestroy
                // later checks.
                startCountDown();
                break;
            case 3:
                binding.clCountDownTime.setVisibility(View.VISIBLE);
                // Any exception from the drawable lookup, the Glide call or the countdown setup is
                // logged, leaving the page shown without a countdown hookup.
                try {
                    if (url.matches("\\d+(?:\\.\\d+)?")) {
                        int idResourceImage = Integer.parseInt(url);
                        binding.ivBanner.setImageDrawable(ContextCompat.getDrawable(requireContext(), idResourceImage));
                    } else {
                        Glide.with(requireContext())
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.banner_sale_holiday)
                                .error(R.drawable.banner_sale_holiday)
                                .into(binding.ivBanner);
                    }
                    startCountDown();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Reuses the event already held by the helper singleton and restarts it only when none exists,
     * so several fragments share one countdown; each call adds the callback again.
     */
    public final void startCountDown() {
        int type = bannerModel.getType();

        if (type == 2) {
            try {
                FlashHourSaleHelper helper = FlashHourSaleHelper.get();
                countDownEvent = helper.getCountDownSaleEvent();

                if (countDownEvent == null) {
                    countDownEvent = helper.restartCountDown();
                }

                countDownEvent.addCallback(countDownCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (type == 3) {
            try {
                HolidaySaleModel holidaySaleModel = HolidaySaleHelper.getHolidaySaleModel();
                // Without a holiday model, tvSaleMessage keeps whatever text the layout gives it.
                if (holidaySaleModel != null) {
                    binding.tvSaleMessage.setText(holidaySaleModel.getTitle());
                }

                binding.clCountDownTime.setVisibility(View.VISIBLE);
                HolidaySaleHelper helper = HolidaySaleHelper.get();
                countDownEvent = helper.getCountDownSaleEvent();
                if (countDownEvent == null) {
                    countDownEvent = helper.restartCountdown();
                }

                countDownEvent.addCallback(countDownCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public View.OnClickListener onClick() {
        // The lambda ignores the clicked view and passes null on, so item listeners must not rely
        // on their view argument.
        return anInt -> {
            if (clickListener != null) {
                clickListener.onClick(null);
            }
        };
    }

    public void setItemClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
