/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap inflated views,
 * and the data binding library calls it through the DataBinderMapper contract. getDataBinder first
 * turns a layout id into a local number from 1 to 44 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * switches on that number, compares the root view's tag with the one exact string for that layout,
 * and either constructs the matching binding or throws. getLayoutId works the other way, turning
 * such a tag back into a resource id through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. Static initializers fill the three tables once and the shown methods only read
 * them, so a new layout needs a matching entry in each layout table plus a switch case.
 */
package flc.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ShotResultBindingImpl;
import app.databinding.WebDetailsBindingImpl;
import app.databinding.WordDetailsBindingImpl;

import flc.ast.databinding.ActivityErrorResultBindingImpl;
import flc.ast.databinding.ActivityGetQrBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityInchPhotoBindingImpl;
import flc.ast.databinding.ActivityPicPuzzleBindingImpl;
import flc.ast.databinding.ActivityPreviewBindingImpl;
import flc.ast.databinding.ActivityPrintPicBindingImpl;
import flc.ast.databinding.ActivityPrintRecordBindingImpl;
import flc.ast.databinding.ActivityPrintWebBindingImpl;
import flc.ast.databinding.ActivityPrintWordBindingImpl;
import flc.ast.databinding.ActivityReceiveRecordBindingImpl;
import flc.ast.databinding.ActivityScanQrBindingImpl;
import flc.ast.databinding.ActivitySeePicBindingImpl;
import flc.ast.databinding.ActivitySeeVideoBindingImpl;
import flc.ast.databinding.ActivitySelectPicBindingImpl;
import flc.ast.databinding.ActivitySendBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.ActivityShotBindingImpl;
import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.DialogMoreBindingImpl;
import flc.ast.databinding.DialogRenameBindingImpl;
import flc.ast.databinding.FragmentBatteryBindingImpl;
import flc.ast.databinding.FragmentCpuBindingImpl;
import flc.ast.databinding.FragmentDeviceBindingImpl;
import flc.ast.databinding.FragmentGetQrBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentHouseBindingImpl;
import flc.ast.databinding.FragmentMailListBindingImpl;
import flc.ast.databinding.FragmentMemoryBindingImpl;
import flc.ast.databinding.FragmentMineBindingImpl;
import flc.ast.databinding.FragmentPictureBindingImpl;
import flc.ast.databinding.FragmentPrintBindingImpl;
import flc.ast.databinding.FragmentReceiveFileBindingImpl;
import flc.ast.databinding.FragmentSendFileBindingImpl;
import flc.ast.databinding.FragmentVideoBindingImpl;
import flc.ast.databinding.ItemCropBindingImpl;
import flc.ast.databinding.ItemMailListBindingImpl;
import flc.ast.databinding.ItemPhonePictureBindingImpl;
import flc.ast.databinding.ItemPrintRecordBindingImpl;
import flc.ast.databinding.ItemPrinterWordBindingImpl;
import flc.ast.databinding.ItemSelectVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static, so separate instances answer every call the
 * same way and share the same lookup data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 44 with no gaps, and none is 0. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats 0 as an unknown layout, so a new layout must take
   * a fresh positive number.
   */
  private static final int LAYOUT_ACTIVITYERRORRESULT = 1;

  private static final int LAYOUT_ACTIVITYGETQR = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYINCHPHOTO = 4;

  private static final int LAYOUT_ACTIVITYPICPUZZLE = 5;

  private static final int LAYOUT_ACTIVITYPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYPRINTPIC = 7;

  private static final int LAYOUT_ACTIVITYPRINTRECORD = 8;

  private static final int LAYOUT_ACTIVITYPRINTWEB = 9;

  private static final int LAYOUT_ACTIVITYPRINTWORD = 10;

  private static final int LAYOUT_ACTIVITYRECEIVERECORD = 11;

  private static final int LAYOUT_ACTIVITYSCANQR = 12;

  private static final int LAYOUT_ACTIVITYSEEPIC = 13;

  private static final int LAYOUT_ACTIVITYSEEVIDEO = 14;

  private static final int LAYOUT_ACTIVITYSELECTPIC = 15;

  private static final int LAYOUT_ACTIVITYSEND = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYSHOT = 18;

  /**
   * This number and the next two select binding classes from the app.databinding import rather
   * than flc.ast.databinding, although their layout names still follow the activity_ pattern.
   */
  private static final int LAYOUT_ACTIVITYSHOTRESULT = 19;

  private static final int LAYOUT_ACTIVITYWEBDETAILS = 20;

  private static final int LAYOUT_ACTIVITYWORDDETAILS = 21;

  private static final int LAYOUT_DIALOGDELETE = 22;

  private static final int LAYOUT_DIALOGMORE = 23;

  private static final int LAYOUT_DIALOGRENAME = 24;

  private static final int LAYOUT_FRAGMENTBATTERY = 25;

  private static final int LAYOUT_FRAGMENTCPU = 26;

  private static final int LAYOUT_FRAGMENTDEVICE = 27;

  private static final int LAYOUT_FRAGMENTGETQR = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTHOUSE = 30;

  private static final int LAYOUT_FRAGMENTMAILLIST = 31;

  private static final int LAYOUT_FRAGMENTMEMORY = 32;

  private static final int LAYOUT_FRAGMENTMINE = 33;

  private static final int LAYOUT_FRAGMENTPICTURE = 34;

  private static final int LAYOUT_FRAGMENTPRINT = 35;

  private static final int LAYOUT_FRAGMENTRECEIVEFILE = 36;

  private static final int LAYOUT_FRAGMENTSENDFILE = 37;

  private static final int LAYOUT_FRAGMENTVIDEO = 38;

  private static final int LAYOUT_ITEMCROP = 39;

  private static final int LAYOUT_ITEMMAILLIST = 40;

  private static final int LAYOUT_ITEMPHONEPICTURE = 41;

  private static final int LAYOUT_ITEMPRINTRECORD = 42;

  private static final int LAYOUT_ITEMPRINTERWORD = 43;

  /**
   * 44 is the highest local number, and it matches the initial capacity of 44 given to both layout
   * lookup tables.
   */
  private static final int LAYOUT_ITEMSELECTVIDEO = 44;

  /**
   * Maps an R.layout resource id to the local number above. It is public, so code outside this
   * class can read it as well. Its capacity of 44 matches the 44 puts in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once when the class is initialized, after the field above is assigned, because static
    // initializers and field initializers run in textual order. Each resource id receives one
    // local number; a second put with the same key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_error_result, LAYOUT_ACTIVITYERRORRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_get_qr, LAYOUT_ACTIVITYGETQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_inch_photo, LAYOUT_ACTIVITYINCHPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_pic_puzzle, LAYOUT_ACTIVITYPICPUZZLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_print_pic, LAYOUT_ACTIVITYPRINTPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_print_record, LAYOUT_ACTIVITYPRINTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_print_web, LAYOUT_ACTIVITYPRINTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_print_word, LAYOUT_ACTIVITYPRINTWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_receive_record, LAYOUT_ACTIVITYRECEIVERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_scan_qr, LAYOUT_ACTIVITYSCANQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_see_pic, LAYOUT_ACTIVITYSEEPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_see_video, LAYOUT_ACTIVITYSEEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_select_pic, LAYOUT_ACTIVITYSELECTPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_send, LAYOUT_ACTIVITYSEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_shot, LAYOUT_ACTIVITYSHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_shot_result, LAYOUT_ACTIVITYSHOTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_web_details, LAYOUT_ACTIVITYWEBDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.activity_word_details, LAYOUT_ACTIVITYWORDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.dialog_more, LAYOUT_DIALOGMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_battery, LAYOUT_FRAGMENTBATTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_cpu, LAYOUT_FRAGMENTCPU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_get_qr, LAYOUT_FRAGMENTGETQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_house, LAYOUT_FRAGMENTHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_mail_list, LAYOUT_FRAGMENTMAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_memory, LAYOUT_FRAGMENTMEMORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_picture, LAYOUT_FRAGMENTPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_print, LAYOUT_FRAGMENTPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_receive_file, LAYOUT_FRAGMENTRECEIVEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_send_file, LAYOUT_FRAGMENTSENDFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.item_crop, LAYOUT_ITEMCROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.item_mail_list, LAYOUT_ITEMMAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.item_phone_picture, LAYOUT_ITEMPHONEPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.item_print_record, LAYOUT_ITEMPRINTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.item_printer_word, LAYOUT_ITEMPRINTERWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(krkz.sdfs.oihg.R.layout.item_select_video, LAYOUT_ITEMSELECTVIDEO);
  }

  /**
   * Builds the binding for one inflated root view. An unknown layout id returns null rather than
   * throwing. A known id requires a non-null tag that equals that layout's string exactly, and any
   * other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that the static block never put reads back as 0, skips the whole block below and ends
    // at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 rather than != 0 only because every stored value is positive; both forms
    // accept the same ids for the table as it is filled.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is found, so views of layouts that this mapper
      // does not know never need to carry a tag.
      final Object tag = view.getTag();
      // A known layout with an untagged root view is treated as a hard error, not as a miss, so it
      // stops here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one. Control leaves the switch only for a number without a case, and the static block
      // stores only 1 to 44, all of which are covered.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_error_result maps to 1 and lands here. A tag of
        // "layout/activity_error_result_0" yields ActivityErrorResultBindingImpl, while any other
        // value, even "layout/activity_error_result_1", reaches the throw below.
        case  LAYOUT_ACTIVITYERRORRESULT: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails the match instead of causing a cast error.
          if("layout/activity_error_result_0".equals(tag)) {
            return new ActivityErrorResultBindingImpl(component, view);
          }
          // The message carries the received tag, which shows when a view inflated from one layout
          // was passed together with another layout's id.
          throw new IllegalArgumentException("The tag for activity_error_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETQR: {
          if("layout/activity_get_qr_0".equals(tag)) {
            return new ActivityGetQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCHPHOTO: {
          if("layout/activity_inch_photo_0".equals(tag)) {
            return new ActivityInchPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inch_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICPUZZLE: {
          if("layout/activity_pic_puzzle_0".equals(tag)) {
            return new ActivityPicPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTPIC: {
          if("layout/activity_print_pic_0".equals(tag)) {
            return new ActivityPrintPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTRECORD: {
          if("layout/activity_print_record_0".equals(tag)) {
            return new ActivityPrintRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTWEB: {
          if("layout/activity_print_web_0".equals(tag)) {
            return new ActivityPrintWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTWORD: {
          if("layout/activity_print_word_0".equals(tag)) {
            return new ActivityPrintWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVERECORD: {
          if("layout/activity_receive_record_0".equals(tag)) {
            return new ActivityReceiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQR: {
          if("layout/activity_scan_qr_0".equals(tag)) {
            return new ActivityScanQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEPIC: {
          if("layout/activity_see_pic_0".equals(tag)) {
            return new ActivitySeePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEVIDEO: {
          if("layout/activity_see_video_0".equals(tag)) {
            return new ActivitySeeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPIC: {
          if("layout/activity_select_pic_0".equals(tag)) {
            return new ActivitySelectPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEND: {
          if("layout/activity_send_0".equals(tag)) {
            return new ActivitySendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOT: {
          if("layout/activity_shot_0".equals(tag)) {
            return new ActivityShotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shot is invalid. Received: " + tag);
        }
        // Here the binding class name drops the activity prefix: activity_shot_result builds
        // ShotResultBindingImpl from the app.databinding import, and the next two cases do the
        // same for web and word details.
        case  LAYOUT_ACTIVITYSHOTRESULT: {
          if("layout/activity_shot_result_0".equals(tag)) {
            return new ShotResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shot_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBDETAILS: {
          if("layout/activity_web_details_0".equals(tag)) {
            return new WebDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDDETAILS: {
          if("layout/activity_word_details_0".equals(tag)) {
            return new WordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERY: {
          if("layout/fragment_battery_0".equals(tag)) {
            return new FragmentBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCPU: {
          if("layout/fragment_cpu_0".equals(tag)) {
            return new FragmentCpuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cpu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETQR: {
          if("layout/fragment_get_qr_0".equals(tag)) {
            return new FragmentGetQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_qr is invalid. Received: " + tag);
        }
        // Example: a view inflated from fragment_home carries "layout/fragment_home_0". If the
        // same view is passed with R.layout.activity_home instead, it maps to 3, lands in that
        // case and throws, because its tag does not equal "layout/activity_home_0".
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOUSE: {
          if("layout/fragment_house_0".equals(tag)) {
            return new FragmentHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_house is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILLIST: {
          if("layout/fragment_mail_list_0".equals(tag)) {
            return new FragmentMailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMORY: {
          if("layout/fragment_memory_0".equals(tag)) {
            return new FragmentMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTURE: {
          if("layout/fragment_picture_0".equals(tag)) {
            return new FragmentPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINT: {
          if("layout/fragment_print_0".equals(tag)) {
            return new FragmentPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_print is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVEFILE: {
          if("layout/fragment_receive_file_0".equals(tag)) {
            return new FragmentReceiveFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDFILE: {
          if("layout/fragment_send_file_0".equals(tag)) {
            return new FragmentSendFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        // The item_ layouts follow the same rule: one exact tag per layout, and no shared binding
        // class between any two cases.
        case  LAYOUT_ITEMCROP: {
          if("layout/item_crop_0".equals(tag)) {
            return new ItemCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAILLIST: {
          if("layout/item_mail_list_0".equals(tag)) {
            return new ItemMailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONEPICTURE: {
          if("layout/item_phone_picture_0".equals(tag)) {
            return new ItemPhonePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRINTRECORD: {
          if("layout/item_print_record_0".equals(tag)) {
            return new ItemPrintRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_print_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRINTERWORD: {
          if("layout/item_printer_word_0".equals(tag)) {
            return new ItemPrinterWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_printer_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTVIDEO: {
          if("layout/item_select_video_0".equals(tag)) {
            return new ItemSelectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // above returns or throws.
    return null;
  }

  /**
   * Variant taking several root views for one layout. A null or empty array returns null before
   * any lookup. Only the first view's tag is read and checked, and the rest of the array is not
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view method, so an
    // unknown id returns null here as well.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first element is dereferenced directly, so callers must pass a non-null views[0]
      // whenever the layout id is known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout id with a tagged first view therefore still leaves
      // through the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id. A null tag and any tag not listed in
   * InnerLayoutIdLookup both give 0, so callers should treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_more_0" yields R.layout.dialog_more, while "layout/dialog_more_1"
    // yields null here and so 0 on the next line. The Integer is unboxed only after the null test,
    // which avoids a NullPointerException on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name for a binding id. SparseArray.get returns null for a missing key, so every id
   * other than 0 returns null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding new instances of the base adapters mapper and of the
   * mapper from the other imported package. A caller may change the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 equals the number of mappers added below, so the list does not
    // grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The order of the two adds is the order in which they appear in the returned list.
    result.add(new com.valtaza.print.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString. Its capacity of 1 matches its single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id the table answers for, and it returns the name "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a tag string to a layout id for getLayoutId. It mirrors INTERNAL_LAYOUT_ID_LOOKUP, so
   * each key must be the same literal that the matching getDataBinder case compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 44 rounds up to 64 buckets, and with the default load factor
     * of 0.75 it holds up to 48 entries, so all 44 puts below fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Keys follow the form "layout/" + layout name + "_0". If a tag were spelled one way here
      // and another way in the switch, getLayoutId and getDataBinder would disagree about the same
      // view.
      sKeys.put("layout/activity_error_result_0", krkz.sdfs.oihg.R.layout.activity_error_result);
      sKeys.put("layout/activity_get_qr_0", krkz.sdfs.oihg.R.layout.activity_get_qr);
      sKeys.put("layout/activity_home_0", krkz.sdfs.oihg.R.layout.activity_home);
      sKeys.put("layout/activity_inch_photo_0", krkz.sdfs.oihg.R.layout.activity_inch_photo);
      sKeys.put("layout/activity_pic_puzzle_0", krkz.sdfs.oihg.R.layout.activity_pic_puzzle);
      sKeys.put("layout/activity_preview_0", krkz.sdfs.oihg.R.layout.activity_preview);
      sKeys.put("layout/activity_print_pic_0", krkz.sdfs.oihg.R.layout.activity_print_pic);
      sKeys.put("layout/activity_print_record_0", krkz.sdfs.oihg.R.layout.activity_print_record);
      sKeys.put("layout/activity_print_web_0", krkz.sdfs.oihg.R.layout.activity_print_web);
      sKeys.put("layout/activity_print_word_0", krkz.sdfs.oihg.R.layout.activity_print_word);
      sKeys.put("layout/activity_receive_record_0", krkz.sdfs.oihg.R.layout.activity_receive_record);
      sKeys.put("layout/activity_scan_qr_0", krkz.sdfs.oihg.R.layout.activity_scan_qr);
      sKeys.put("layout/activity_see_pic_0", krkz.sdfs.oihg.R.layout.activity_see_pic);
      sKeys.put("layout/activity_see_video_0", krkz.sdfs.oihg.R.layout.activity_see_video);
      sKeys.put("layout/activity_select_pic_0", krkz.sdfs.oihg.R.layout.activity_select_pic);
      sKeys.put("layout/activity_send_0", krkz.sdfs.oihg.R.layout.activity_send);
      sKeys.put("layout/activity_setting_0", krkz.sdfs.oihg.R.layout.activity_setting);
      sKeys.put("layout/activity_shot_0", krkz.sdfs.oihg.R.layout.activity_shot);
      sKeys.put("layout/activity_shot_result_0", krkz.sdfs.oihg.R.layout.activity_shot_result);
      sKeys.put("layout/activity_web_details_0", krkz.sdfs.oihg.R.layout.activity_web_details);
      sKeys.put("layout/activity_word_details_0", krkz.sdfs.oihg.R.layout.activity_word_details);
      sKeys.put("layout/dialog_delete_0", krkz.sdfs.oihg.R.layout.dialog_delete);
      sKeys.put("layout/dialog_more_0", krkz.sdfs.oihg.R.layout.dialog_more);
      sKeys.put("layout/dialog_rename_0", krkz.sdfs.oihg.R.layout.dialog_rename);
      sKeys.put("layout/fragment_battery_0", krkz.sdfs.oihg.R.layout.fragment_battery);
      sKeys.put("layout/fragment_cpu_0", krkz.sdfs.oihg.R.layout.fragment_cpu);
      sKeys.put("layout/fragment_device_0", krkz.sdfs.oihg.R.layout.fragment_device);
      sKeys.put("layout/fragment_get_qr_0", krkz.sdfs.oihg.R.layout.fragment_get_qr);
      sKeys.put("layout/fragment_home_0", krkz.sdfs.oihg.R.layout.fragment_home);
      sKeys.put("layout/fragment_house_0", krkz.sdfs.oihg.R.layout.fragment_house);
      sKeys.put("layout/fragment_mail_list_0", krkz.sdfs.oihg.R.layout.fragment_mail_list);
      sKeys.put("layout/fragment_memory_0", krkz.sdfs.oihg.R.layout.fragment_memory);
      sKeys.put("layout/fragment_mine_0", krkz.sdfs.oihg.R.layout.fragment_mine);
      sKeys.put("layout/fragment_picture_0", krkz.sdfs.oihg.R.layout.fragment_picture);
      sKeys.put("layout/fragment_print_0", krkz.sdfs.oihg.R.layout.fragment_print);
      sKeys.put("layout/fragment_receive_file_0", krkz.sdfs.oihg.R.layout.fragment_receive_file);
      sKeys.put("layout/fragment_send_file_0", krkz.sdfs.oihg.R.layout.fragment_send_file);
      sKeys.put("layout/fragment_video_0", krkz.sdfs.oihg.R.layout.fragment_video);
      sKeys.put("layout/item_crop_0", krkz.sdfs.oihg.R.layout.item_crop);
      sKeys.put("layout/item_mail_list_0", krkz.sdfs.oihg.R.layout.item_mail_list);
      sKeys.put("layout/item_phone_picture_0", krkz.sdfs.oihg.R.layout.item_phone_picture);
      sKeys.put("layout/item_print_record_0", krkz.sdfs.oihg.R.layout.item_print_record);
      sKeys.put("layout/item_printer_word_0", krkz.sdfs.oihg.R.layout.item_printer_word);
      // Final entry. After this put the table holds one tag for each of the 44 layouts numbered in
      // the outer class, in the same order as the outer static block.
      sKeys.put("layout/item_select_video_0", krkz.sdfs.oihg.R.layout.item_select_video);
    }
  }
}
