package ralveza.training.localize.helper;

/** Application-specific resources. */
public final class R {

  /** Color resources. */
  public static final class color {
    public static final int colorBgIcCheckToolbarLanguage = 0x7f060076;
    public static final int colorBgItemLanguage = 0x7f060077;
    public static final int colorBgLanguage = 0x7f060078;
    public static final int colorToolbarLanguage = 0x7f06007c;
    public static final int colorTvItemLanguage = 0x7f06007d;
    public static final int colorTvTitleToolbarLanguage = 0x7f06007e;
    public static final int introWindowBackground = 0x7f0600f5;
    public static final int localeHelperBackgroundButtonCTA = 0x7f0600f7;
    public static final int localeHelperBackgroundNativeAds = 0x7f0600f8;
    public static final int localeHelperBackgroundTextAd = 0x7f0600f9;
    public static final int localeHelperColorDesAds = 0x7f0600fa;
    public static final int localeHelperColorPrimaryButtonPress = 0x7f0600fb;
    public static final int localeHelperColorTextButtonCTA = 0x7f0600fc;
    public static final int localeHelperColorTitleAds = 0x7f0600fd;
  }

  /** Dimension resources. */
  public static final class dimen {
    public static final int heightAvatarItemLanguage = 0x7f07012e;
    public static final int heightCbItemLanguage = 0x7f07012f;
    public static final int localeHelperDefaultIconCorner = 0x7f07013c;
    public static final int marginEndCbItemLanguage = 0x7f0701dc;
    public static final int marginHorizontalContentActivityLanguage = 0x7f0701dd;
    public static final int marginStartTvItemLanguage = 0x7f0701de;
    public static final int marginTopItemLanguage = 0x7f0701df;
    public static final int paddingHorizontalIcCheckToolbarLanguage = 0x7f0702e4;
    public static final int paddingHorizontalItemLanguage = 0x7f0702e5;
    public static final int paddingHorizontalToolbarLanguage = 0x7f0702e6;
    public static final int paddingVerticaIcCheckToolbarLanguage = 0x7f0702e7;
    public static final int paddingVerticalItemLanguage = 0x7f0702e8;
    public static final int paddingVerticalToolbarLanguage = 0x7f0702e9;
    public static final int radiusBgIcCheckToolbarLanguage = 0x7f0703c2;
    public static final int radiusBgItemLanguage = 0x7f0703c3;
    public static final int textSizeItemLanguage = 0x7f0703eb;
    public static final int textSizeTitleToolbarLanguage = 0x7f0703ec;
    public static final int widthAvatarItemLanguage = 0x7f0703fb;
    public static final int widthCbItemLanguage = 0x7f0703fc;
  }

  /** Drawable resources. */
  public static final class drawable {
    public static final int ads_shape_label_background = 0x7f080084;
    public static final int bg_cta_ads = 0x7f08013d;
    public static final int bg_ic_check_toolbar_language = 0x7f080143;
    public static final int bg_item_language = 0x7f080147;
    public static final int flag_de = 0x7f08019c;
    public static final int flag_es = 0x7f08019d;
    public static final int flag_fr = 0x7f08019e;
    public static final int flag_gb = 0x7f08019f;
    public static final int flag_gr = 0x7f0801a0;
    public static final int flag_id = 0x7f0801a1;
    public static final int flag_in = 0x7f0801a2;
    public static final int flag_it = 0x7f0801a3;
    public static final int flag_jp = 0x7f0801a4;
    public static final int flag_kr = 0x7f0801a5;
    public static final int flag_ms = 0x7f0801a6;
    public static final int flag_pl = 0x7f0801a7;
    public static final int flag_pt = 0x7f0801a8;
    public static final int flag_ru = 0x7f0801a9;
    public static final int flag_sv = 0x7f0801aa;
    public static final int flag_th = 0x7f0801ab;
    public static final int flag_tr = 0x7f0801ac;
    public static final int flag_tw = 0x7f0801ad;
    public static final int flag_ua = 0x7f0801ae;
    public static final int flag_vn = 0x7f0801af;
    public static final int ic_cb_language_checked = 0x7f0801ce;
    public static final int ic_check_toolbar_language = 0x7f0801d0;
    public static final int locale_helper_bg_button_colse = 0x7f080299;
    public static final int locale_helper_bg_native_cp = 0x7f08029a;
    public static final int locale_helper_bg_text_ad = 0x7f08029b;
    public static final int locale_helper_ic_back = 0x7f08029c;
    public static final int locale_helper_ripple_circle = 0x7f08029d;
    public static final int locale_helper_ripple_not_corner = 0x7f08029e;
    public static final int locale_helper_tv_ad_large_native = 0x7f08029f;
  }

  /** Font resources. */
  public static final class font {
    public static final int font_item_language = 0x7f090001;
    public static final int font_title_toolbar = 0x7f090002;
  }

  /** Resource identifiers. */
  public static final class id {
    public static final int ad_notification_view = 0x7f0a0051;
    public static final int background = 0x7f0a00cf;
    public static final int body = 0x7f0a00f0;
    public static final int btnGotoStore = 0x7f0a0106;
    public static final int cardBanner = 0x7f0a0121;
    public static final int cardIcon = 0x7f0a0122;
    public static final int cbItemLanguage = 0x7f0a0126;
    public static final int cta = 0x7f0a0179;
    public static final int ctlLeft = 0x7f0a017b;
    public static final int icon = 0x7f0a0222;
    public static final int ivBackToolbarLanguage = 0x7f0a0277;
    public static final int ivBanner = 0x7f0a0278;
    public static final int ivCheckToolbarLanguage = 0x7f0a0279;
    public static final int ivFlagItemLanguage = 0x7f0a027b;
    public static final int ivIcon = 0x7f0a027c;
    public static final int layoutAdsLanguage = 0x7f0a02c0;
    public static final int layoutToolbarLanguage = 0x7f0a02c2;
    public static final int layout_ad_choice = 0x7f0a02c4;
    public static final int media_view = 0x7f0a03bd;
    public static final int middle = 0x7f0a03c6;
    public static final int nativeAdViewLanguage = 0x7f0a03eb;
    public static final int native_ad_view = 0x7f0a03ec;
    public static final int primary = 0x7f0a0434;
    public static final int rcvLanguage = 0x7f0a0445;
    public static final int tvDes = 0x7f0a0522;
    public static final int tvNameLanguage = 0x7f0a0529;
    public static final int tvTitle = 0x7f0a0543;
    public static final int viewCTA = 0x7f0a05bb;
  }

  /** Layout resources. */
  public static final class layout {
    public static final int activity_locale_helper = 0x7f0d0031;
    public static final int ads_layout_admob_native_large_locale_helper = 0x7f0d0044;
    public static final int ads_layout_admob_native_medium_locale_helper = 0x7f0d0046;
    public static final int ads_layout_admob_native_small_locale_helper = 0x7f0d0048;
    public static final int item_language = 0x7f0d00a4;
    public static final int view_native_cp_large_locale_helper = 0x7f0d0167;
    public static final int view_native_cp_medium_locale_helper = 0x7f0d0168;
    public static final int view_native_cp_small_locale_helper = 0x7f0d0169;
  }

  /** Style resources. */
  public static final class style {
    public static final int FullScreenTheme = 0x7f13014d;
    public static final int MaterialThemeDialog = 0x7f130163;
    public static final int roundedImageViewRounded = 0x7f1304bb;
  }

  /** String resources. */
  public static final class string {
    public static final int localize_auto = 0x7f1202ff;
    public static final int localize_change_language_title = 0x7f120300;
    public static final int localize_language = 0x7f120301;
  }
}
