/*
 * onCreateView inflates the binding, onViewCreated fills it from the promo passed to the
 * constructor, and onDestroyView drops it. The call-to-action row opens the store page for the
 * promo's app id through GUtil and then dismisses the sheet.
 */
package app.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prirara.ad.adoption.cos.AppPromo;
import com.prirara.ad.adoption.cos.GUtil;

import zip.unrar.databinding.DialogBottomCleanerSponsoredBinding;

/**
 * Bottom sheet that presents a promoted app: icon, name, description and banner, with a button
 * that opens its store page. Without a promo only the close button does something.
 */
public class SponsoredDialog extends BottomSheetDialogFragment {
    public final AppPromo promo;
    public DialogBottomCleanerSponsoredBinding binding;

    /**
     * The no-argument constructor gives a null promo.
     */
    public SponsoredDialog() {
        this(null);
    }

    public SponsoredDialog(@Nullable AppPromo promo) {
        this.promo = promo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomCleanerSponsoredBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Close is wired before the null check so it works whether or not a promo was given.
        binding.btClose.setOnClickListener(v -> dismiss());
        if (promo == null) return;
        binding.tvName.setText(promo.getAppName());
        binding.tvDesc.setText(promo.getAppBody());
        GUtil.loadIcon(binding.ivLogo, promo.getAppIcon());
        // Only the first banner entry is used, passed as both banner arguments; a null or empty
        // list leaves ivBanner as the layout set it.
        if (promo.getBannerNative() != null && !promo.getBannerNative().isEmpty()) {
            String banner = promo.getBannerNative().get(0);
            GUtil.loadBanner(binding.ivBanner, banner, banner);
        }
        // The button keeps its layout text unless the promo has a CTA style carrying text.
        if (promo.getCtaStyle() != null && promo.getCtaStyle().getText() != null) {
            binding.tvCta.setText(promo.getCtaStyle().getText());
        }
        binding.llCta.setOnClickListener(v -> {
            GUtil.openMarket(requireContext(), promo.getAppId());
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is cleared here and must not be
        // touched after this point.
        binding = null;
    }
}
