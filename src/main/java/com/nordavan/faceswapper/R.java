package com.nordavan.faceswapper;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int chrismasEventColor = 0x7f05002e;

    public static int chrismasEventTextColor = 0x7f05002f;

    public static int colorBackground1 = 0x7f050030;

    public static int darkTextColor = 0x7f050031;

    public static int lightTextColor = 0x7f050062;

    public static int white = 0x7f0502ef;
  }

  public static final class dimen {
    private dimen() {}

    public static int charging_locations_list_peek_height = 0x7f060055;

    public static int small_margin = 0x7f060314;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 0x7f07008b;

    public static int ic_launcher_foreground = 0x7f07008c;

    public static int icon_arrow = 0x7f070095;

    public static int icon_back = 0x7f070096;

    public static int icon_bell = 0x7f070097;

    public static int icon_chooseimage_camera = 0x7f070098;

    public static int icon_chooseimage_gallery = 0x7f070099;

    public static int icon_close = 0x7f07009a;

    public static int icon_info = 0x7f07009b;

    public static int icon_offer_main = 0x7f07009c;

    public static int icon_premium = 0x7f07009d;

    public static int icon_privacy = 0x7f07009e;

    public static int icon_save_gradient = 0x7f07009f;

    public static int icon_settings = 0x7f0700a0;

    public static int icon_share = 0x7f0700a1;

    public static int icon_share_gradient = 0x7f0700a2;

    public static int icon_snaptip = 0x7f0700a3;

    public static int icon_sprinkle1 = 0x7f0700a4;

    public static int icon_sprinkle2 = 0x7f0700a5;

    public static int icon_support = 0x7f0700a6;

    public static int icon_swap = 0x7f0700a7;

    public static int icon_tick = 0x7f0700a8;

    public static int icon_tick_accent = 0x7f0700a9;

    public static int icon_visit_website = 0x7f0700aa;

    public static int img_add_your_image = 0x7f0700ab;

    public static int img_bilbilak = 0x7f0700ac;

    public static int img_border_remaining_offers = 0x7f0700ad;

    public static int img_getpremium = 0x7f0700ae;

    public static int img_middle_corner = 0x7f0700af;

    public static int img_offer_bg = 0x7f0700b0;

    public static int img_onboarding3_text = 0x7f0700b1;

    public static int img_onboarding_girl = 0x7f0700b2;

    public static int img_purch2 = 0x7f0700b3;

    public static int img_purchase = 0x7f0700b4;

    public static int img_purchase_limitedoffer = 0x7f0700b5;

    public static int img_purchase_middle = 0x7f0700b6;

    public static int img_release_offer = 0x7f0700b7;

    public static int img_result_00 = 0x7f0700b8;

    public static int img_result_01 = 0x7f0700b9;

    public static int img_result_02 = 0x7f0700ba;

    public static int img_result_03 = 0x7f0700bb;

    public static int img_result_04 = 0x7f0700bc;

    public static int img_result_05 = 0x7f0700bd;

    public static int img_result_10 = 0x7f0700be;

    public static int img_result_11 = 0x7f0700bf;

    public static int img_result_12 = 0x7f0700c0;

    public static int img_result_13 = 0x7f0700c1;

    public static int img_result_14 = 0x7f0700c2;

    public static int img_result_15 = 0x7f0700c3;

    public static int img_result_20 = 0x7f0700c4;

    public static int img_result_21 = 0x7f0700c5;

    public static int img_result_22 = 0x7f0700c6;

    public static int img_result_23 = 0x7f0700c7;

    public static int img_result_24 = 0x7f0700c8;

    public static int img_result_25 = 0x7f0700c9;

    public static int img_result_30 = 0x7f0700ca;

    public static int img_result_31 = 0x7f0700cb;

    public static int img_result_32 = 0x7f0700cc;

    public static int img_result_33 = 0x7f0700cd;

    public static int img_result_34 = 0x7f0700ce;

    public static int img_result_35 = 0x7f0700cf;

    public static int img_result_40 = 0x7f0700d0;

    public static int img_result_41 = 0x7f0700d1;

    public static int img_result_42 = 0x7f0700d2;

    public static int img_result_43 = 0x7f0700d3;

    public static int img_result_44 = 0x7f0700d4;

    public static int img_result_45 = 0x7f0700d5;

    public static int img_result_50 = 0x7f0700d6;

    public static int img_result_51 = 0x7f0700d7;

    public static int img_result_52 = 0x7f0700d8;

    public static int img_result_53 = 0x7f0700d9;

    public static int img_result_54 = 0x7f0700da;

    public static int img_result_55 = 0x7f0700db;

    public static int img_settings_purchase = 0x7f0700dc;

    public static int img_snaptip_1 = 0x7f0700dd;

    public static int img_snaptips_2 = 0x7f0700de;

    public static int img_splash_logo = 0x7f0700df;

    public static int img_test_1 = 0x7f0700e0;

    public static int img_test_2 = 0x7f0700e1;

    public static int img_test_3 = 0x7f0700e2;

    public static int img_test_4 = 0x7f0700e3;

    public static int img_test_5 = 0x7f0700e4;

    public static int img_test_6 = 0x7f0700e5;

    public static int img_test_bottom_1 = 0x7f0700e6;

    public static int img_test_bottom_2 = 0x7f0700e7;

    public static int img_test_bottom_3 = 0x7f0700e8;

    public static int img_test_bottom_4 = 0x7f0700e9;

    public static int img_test_bottom_5 = 0x7f0700ea;

    public static int img_test_bottom_6 = 0x7f0700eb;

    public static int img_tutorialtext_1 = 0x7f0700ec;

    public static int img_tutorialtext_2 = 0x7f0700ed;

    public static int shape_best_value = 0x7f07013b;

    public static int shape_best_value_accent = 0x7f07013c;

    public static int shape_bestvalue3 = 0x7f07013d;

    public static int shape_bg_button = 0x7f07013e;

    public static int shape_border_selected = 0x7f07013f;

    public static int shape_border_selected_accent2 = 0x7f070140;

    public static int shape_border_selected_accent3 = 0x7f070141;

    public static int shape_border_selected_purchase_card = 0x7f070142;

    public static int shape_bottomsheet_header_title = 0x7f070143;

    public static int shape_btn_disable = 0x7f070144;

    public static int shape_btn_purchase_offer = 0x7f070145;

    public static int shape_card_result_image = 0x7f070146;

    public static int shape_circle_white = 0x7f070147;

    public static int shape_dialog_bg = 0x7f070148;

    public static int shape_gradient_purchase = 0x7f070149;

    public static int shape_oval_maincolor = 0x7f07014a;

    public static int shape_result_bottom = 0x7f07014b;

    public static int shape_selected_image = 0x7f07014c;

    public static int shape_unselected_image = 0x7f07014d;
  }

  public static final class font {
    private font() {}

    public static int roboto_bold = 0x7f080000;

    public static int roboto_medium = 0x7f080001;

    public static int roboto_reg = 0x7f080002;
  }

  public static final class id {
    private id() {}

    public static int btnCancel = 0x7f090064;

    public static int btnContinue = 0x7f090065;

    public static int btnNo = 0x7f090066;

    public static int btnRate = 0x7f090067;

    public static int btnRetry = 0x7f090068;

    public static int btnSwapAgain = 0x7f090069;

    public static int btnYes = 0x7f09006a;

    public static int btn_gotIt = 0x7f09006b;

    public static int btn_letsgo = 0x7f09006c;

    public static int btn_onBoarding3_next = 0x7f09006d;

    public static int btn_onBoarding_swap = 0x7f09006e;

    public static int card1 = 0x7f090073;

    public static int card2 = 0x7f090074;

    public static int cardBigImage = 0x7f090075;

    public static int cardPurchase = 0x7f090076;

    public static int cardView = 0x7f090077;

    public static int cardView2 = 0x7f090078;

    public static int celebImage = 0x7f09007a;

    public static int constBtnOffer = 0x7f090090;

    public static int constImage = 0x7f090091;

    public static int constMonthly = 0x7f090092;

    public static int constPrivacy = 0x7f090093;

    public static int constShare = 0x7f090094;

    public static int constSupport = 0x7f090095;

    public static int constTut = 0x7f090096;

    public static int constTutorial = 0x7f090097;

    public static int constVisitWebsite = 0x7f090098;

    public static int constWeekly1 = 0x7f090099;

    public static int constYearly = 0x7f09009a;

    public static int const_snaptips = 0x7f09009b;

    public static int constraintLayout1 = 0x7f09009d;

    public static int constraintLayout2 = 0x7f09009e;

    public static int constraintLayout3 = 0x7f09009f;

    public static int iconClose = 0x7f0900fd;

    public static int icon_mainActivity_info = 0x7f0900ff;

    public static int icon_mainActivity_purchase = 0x7f090100;

    public static int icon_mainActivity_purchaseOffer = 0x7f090101;

    public static int icon_mainActivity_settings = 0x7f090102;

    public static int icon_settingsActivity_back = 0x7f090103;

    public static int imageView = 0x7f090108;

    public static int imageView2 = 0x7f090109;

    public static int imageView3 = 0x7f09010a;

    public static int imageView4 = 0x7f09010b;

    public static int imgClose = 0x7f09010c;

    public static int imgMainOnboarding3 = 0x7f09010d;

    public static int imgOnboardingResult1 = 0x7f09010e;

    public static int imgOnboardingResult2 = 0x7f09010f;

    public static int imgResult = 0x7f090110;

    public static int imgSave = 0x7f090111;

    public static int imgShare = 0x7f090112;

    public static int imgSprinkle1 = 0x7f090113;

    public static int imgSprinkle2 = 0x7f090114;

    public static int imgSwap = 0x7f090115;

    public static int imgTest = 0x7f090116;

    public static int introSkipper = 0x7f09011c;

    public static int layoutChargingLocationsListContent = 0x7f090125;

    public static int lin_chooseImage_camera = 0x7f090129;

    public static int lin_chooseImage_gallery = 0x7f09012a;

    public static int linearLayout = 0x7f09012e;

    public static int linearLayout2 = 0x7f09012f;

    public static int linearLayout3 = 0x7f090130;

    public static int linearLayout4 = 0x7f090131;

    public static int linearLayout5 = 0x7f090132;

    public static int radioButtonMonthly = 0x7f0901b2;

    public static int radioButtonWeekly = 0x7f0901b3;

    public static int radioButtonYearly = 0x7f0901b4;

    public static int rvResult1 = 0x7f0901c1;

    public static int rvResult2 = 0x7f0901c2;

    public static int rv_onBoarding_bottom = 0x7f0901c3;

    public static int rv_onBoarding_top = 0x7f0901c4;

    public static int svBottomSheetChargingLocationsList = 0x7f090200;

    public static int textView = 0x7f090216;

    public static int textView11 = 0x7f090217;

    public static int textView112 = 0x7f090218;

    public static int textView1123 = 0x7f090219;

    public static int textView12 = 0x7f09021a;

    public static int textView123 = 0x7f09021b;

    public static int textView1234 = 0x7f09021c;

    public static int textView13 = 0x7f09021d;

    public static int textView134 = 0x7f09021e;

    public static int textView14 = 0x7f09021f;

    public static int textView2 = 0x7f090220;

    public static int textView3 = 0x7f090221;

    public static int textView4 = 0x7f090222;

    public static int textView8 = 0x7f090223;

    public static int txtBestValue = 0x7f090240;

    public static int txtBuyerText = 0x7f090241;

    public static int txtCountOffers = 0x7f090242;

    public static int txtDescription = 0x7f090243;

    public static int txtInvCode = 0x7f090244;

    public static int txtMonthlyCrossed = 0x7f090245;

    public static int txtPopular = 0x7f090246;

    public static int txtSkip = 0x7f090247;

    public static int txtTut1 = 0x7f090248;

    public static int txtTut2 = 0x7f090249;

    public static int txt_restore = 0x7f09024a;

    public static int view_snaptips = 0x7f090252;
  }

  public static final class layout {
    private layout() {}

    public static int activity_loading = 0x7f0c001c;

    public static int activity_main = 0x7f0c001d;

    public static int activity_offer_purchase = 0x7f0c001e;

    public static int activity_on_boarding1 = 0x7f0c001f;

    public static int activity_on_boarding2 = 0x7f0c0020;

    public static int activity_on_boarding3 = 0x7f0c0021;

    public static int activity_purchase = 0x7f0c0022;

    public static int activity_purchase_middle = 0x7f0c0023;

    public static int activity_result2_screen = 0x7f0c0024;

    public static int activity_result_screen = 0x7f0c0025;

    public static int activity_settings_screen = 0x7f0c0026;

    public static int activity_splash_screen = 0x7f0c0027;

    public static int bottomsheet_chooseimage = 0x7f0c0028;

    public static int dialog_exit = 0x7f0c0039;

    public static int dialog_oops = 0x7f0c003a;

    public static int dialog_rate = 0x7f0c003b;

    public static int item_select_face_cirle = 0x7f0c003c;

    public static int item_select_face_result = 0x7f0c003d;

    public static int view_snaptips = 0x7f0c007d;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launch_release = 0x7f0e0000;

    public static int ic_launcher = 0x7f0e0001;

    public static int ic_launcher_round = 0x7f0e0002;
  }

  public static final class raw {
    private raw() {}

    public static int anim_loading = 0x7f100000;

    public static int anim_onboarding = 0x7f100001;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f11001c;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f11002a;

    public static int gcm_defaultSenderId = 0x7f110032;

    public static int google_api_key = 0x7f110033;

    public static int google_app_id = 0x7f110034;

    public static int google_crash_reporting_api_key = 0x7f110035;

    public static int google_storage_bucket = 0x7f110036;

    public static int project_id = 0x7f1100b0;
  }

  public static final class style {
    private style() {}

    public static int AppBottomSheetDialogTheme = 0x7f12000b;

    public static int AppModalStyle = 0x7f12000c;

    public static int AppTheme = 0x7f12000d;

    public static int Base_Theme_FaceSwapAndroid = 0x7f12005c;

    public static int RoundedCornersDialog = 0x7f12014a;

    public static int Theme_FaceSwapAndroid = 0x7f12022e;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f140000;

    public static int data_extraction_rules = 0x7f140001;

    public static int path = 0x7f140003;
  }
}
