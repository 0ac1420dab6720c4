package com.priberix.media.picker;

    public final class R {

          private R() {}

          public static final class anim {
                public static int ga_image_preview_alpha_enter = 0x7f010035;
                public static int ga_image_preview_alpha_exit = 0x7f010036;
                public static int ui_dialog_in_anim = 0x7f010051;
                public static int ui_dialog_out_anim = 0x7f010052;
                public static int ui_toast_enter = 0x7f010057;
                public static int ui_toast_exit = 0x7f010058;

                private anim() {}
          }

          public static final class color {
                public static int actionsheet_blue = 0x7f06001c;
                public static int actionsheet_gray = 0x7f06001d;
                public static int actionsheet_red = 0x7f06001e;
                public static int alertdialog_line = 0x7f06001f;
                public static int colorAccent = 0x7f06005c;
                public static int colorPrimary = 0x7f06005d;
                public static int colorPrimaryDark = 0x7f060060;
                public static int color_white = 0x7f06011d;

                private color() {}
          }

          public static final class dimen {
                public static int ui_dialog_radius = 0x7f07027d;

                private dimen() {}
          }

          public static final class drawable {
                public static int actionsheet_bottom_pressed = 0x7f080069;
                public static int actionsheet_bottom_selector = 0x7f08006a;
                public static int actionsheet_middle_pressed = 0x7f08006d;
                public static int actionsheet_middle_selector = 0x7f08006e;
                public static int actionsheet_single_pressed = 0x7f080074;
                public static int actionsheet_single_selector = 0x7f080075;
                public static int actionsheet_top_pressed = 0x7f080077;
                public static int actionsheet_top_selector = 0x7f080078;
                public static int folder_open_arrow = 0x7f080402;
                public static int ga_audio_icon = 0x7f08041f;
                public static int ga_dialog_bg = 0x7f080420;
                public static int ga_dialog_check_btn = 0x7f080421;
                public static int ga_dialog_check_left_btn = 0x7f080422;
                public static int ga_dialog_check_right_btn = 0x7f080423;
                public static int ga_dialog_left_btn = 0x7f080424;
                public static int ga_dialog_left_btn_select = 0x7f080425;
                public static int ga_dialog_right_btn = 0x7f080426;
                public static int ga_dialog_right_btn_select = 0x7f080427;
                public static int ga_folder_close_arrow = 0x7f080428;
                public static int ga_folder_shape = 0x7f080429;
                public static int ga_image_check_shape = 0x7f08042a;
                public static int ga_image_uncheck_shape = 0x7f08042b;
                public static int ga_next_step_shape = 0x7f08042c;
                public static int ga_next_step_unable_shape = 0x7f08042d;
                public static int ga_preview_del = 0x7f08042e;
                public static int ga_preview_toolbar = 0x7f08042f;
                public static int ga_take_photo = 0x7f080430;
                public static int go_back_left_arrow = 0x7f080431;
                public static int ui_pop_shape_bg = 0x7f0808f0;
                public static int ui_popbottom_shape_bg = 0x7f0808f1;
                public static int ui_popup_shape_bg = 0x7f0808f2;

                private drawable() {}
          }

          public static final class id {
                public static int audioItemCheck = 0x7f0a00f3;
                public static int audioItemCheckLayout = 0x7f0a00f4;
                public static int audioItemDuration = 0x7f0a00f5;
                public static int audioItemIcon = 0x7f0a00f6;
                public static int audioItemLayout = 0x7f0a00f7;
                public static int audioItemSubTitle = 0x7f0a00f8;
                public static int audioItemTitle = 0x7f0a00f9;
                public static int audioItemUnCheck = 0x7f0a00fa;
                public static int audioRecord = 0x7f0a00fb;
                public static int audioState = 0x7f0a00fc;
                public static int audioView = 0x7f0a00fd;
                public static int confirmShape = 0x7f0a027c;
                public static int cropImageView = 0x7f0a02bf;
                public static int dialogCancel = 0x7f0a0309;
                public static int dialogConfirm = 0x7f0a030a;
                public static int imageItemCheck = 0x7f0a048b;
                public static int imageItemCheckLayout = 0x7f0a048c;
                public static int imageItemIcon = 0x7f0a048d;
                public static int imageItemLayout = 0x7f0a048e;
                public static int imageItemUnCheck = 0x7f0a048f;
                public static int lLayout_content = 0x7f0a05dc;
                public static int layoutItemPickerList = 0x7f0a05e9;
                public static int loadingProgressBar = 0x7f0a0688;
                public static int mediaItemCheck = 0x7f0a06e5;
                public static int mediaItemDuration = 0x7f0a06e6;
                public static int mediaItemIcon = 0x7f0a06e7;
                public static int mediaItemLayout = 0x7f0a06e8;
                public static int mnItemDuration = 0x7f0a071a;
                public static int mnItemPickerList = 0x7f0a071b;
                public static int photoPreview = 0x7f0a08a9;
                public static int previewLayoutParent = 0x7f0a08d2;
                public static int rippleAudioRV = 0x7f0a093f;
                public static int rippleFolderCount = 0x7f0a0940;
                public static int rippleFolderIcon = 0x7f0a0941;
                public static int rippleFolderName = 0x7f0a0942;
                public static int rippleFolderRV = 0x7f0a0943;
                public static int rippleFolderShape = 0x7f0a0944;
                public static int rippleImageRV = 0x7f0a0945;
                public static int rippleTakePhoto = 0x7f0a0946;
                public static int rippleTakePhotoLayout = 0x7f0a0947;
                public static int rippleVideoRV = 0x7f0a0948;
                public static int sLayout_content = 0x7f0a099d;
                public static int scanMediaRV = 0x7f0a09a7;
                public static int stopRecord = 0x7f0a0a8a;
                public static int text_dialog_desc = 0x7f0a0aef;
                public static int text_dialog_title = 0x7f0a0af0;
                public static int toolbar = 0x7f0a0b31;
                public static int toolbarCenterTitle = 0x7f0a0b32;
                public static int toolbarLeftTitle = 0x7f0a0b33;
                public static int toolbarRightIcon = 0x7f0a0b34;
                public static int toolbarRightTitle = 0x7f0a0b35;
                public static int txt_cancel = 0x7f0a0ccc;
                public static int txt_title = 0x7f0a0cce;
                public static int videoItemCheck = 0x7f0a0d05;
                public static int videoItemCheckLayout = 0x7f0a0d06;
                public static int videoPreview = 0x7f0a0d07;
                public static int viewPager = 0x7f0a0d0f;

                private id() {}
          }

          public static final class layout {
                public static int activity_edit_preview_image = 0x7f0d0022;
                public static int activity_ga_audio = 0x7f0d0023;
                public static int activity_ga_base = 0x7f0d0024;
                public static int activity_ga_crop_image = 0x7f0d0025;
                public static int activity_ga_image_picker = 0x7f0d0026;
                public static int activity_ga_preview_image = 0x7f0d0027;
                public static int activity_ga_record_audio = 0x7f0d0028;
                public static int activity_ga_take_photo_agency = 0x7f0d0029;
                public static int activity_ga_video_picker = 0x7f0d002a;
                public static int activity_ga_video_preview = 0x7f0d002b;
                public static int activity_scan_media_file = 0x7f0d002e;
                public static int dialog_bottom_layout = 0x7f0d00eb;
                public static int ga_item_audio_layout = 0x7f0d01ad;
                public static int ga_item_folder_layout = 0x7f0d01ae;
                public static int ga_item_image_layout = 0x7f0d01af;
                public static int ga_item_media_layout = 0x7f0d01b0;
                public static int ga_item_take_photo_layout = 0x7f0d01b1;
                public static int ga_item_video_picker_list_layout = 0x7f0d01b2;
                public static int item_preview_image_layout = 0x7f0d026f;

                private layout() {}
          }

          public static final class string {
                public static int btn_cancel = 0x7f110086;
                public static int btn_confirm = 0x7f110087;
                public static int btn_cut_select = 0x7f110088;
                public static int btn_video_take = 0x7f11008b;
                public static int tips_count = 0x7f11059b;
                public static int tips_cut_select = 0x7f11059c;
                public static int tips_img = 0x7f11059d;
                public static int tips_intsll_camera = 0x7f11059e;
                public static int tips_max = 0x7f11059f;
                public static int tips_not_null = 0x7f1105a0;
                public static int tips_permission_refuse = 0x7f1105a4;
                public static int tips_photo = 0x7f1105a5;
                public static int tips_save_pic = 0x7f1105a6;
                public static int tips_save_pic_success = 0x7f1105a7;
                public static int title_all_audio = 0x7f1105a9;
                public static int title_all_pic = 0x7f1105aa;
                public static int title_all_videos = 0x7f1105ab;
                public static int title_media_files = 0x7f1105b7;

                private string() {}
          }

          public static final class style {
                public static int ActionSheetDialogAnimation = 0x7f120000;
                public static int ActionSheetDialogStyle = 0x7f120001;
                public static int GANoBackgroundAppTheme = 0x7f12013c;

                private style() {}
          }

          public static final class xml {
                public static int ga_media_picker_provider_paths = 0x7f140001;

                private xml() {}
          }
    }
