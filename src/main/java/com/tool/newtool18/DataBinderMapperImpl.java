/*
 * Connects Android layout resource ids and root-view tag strings to the data-binding classes for
 * 46 layouts. A call to getDataBinder first turns the resource id into a dense local number from 1
 * to 46 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names that same
 * layout, and only then builds the matching binding. getLayoutId works in the other direction,
 * from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * names from BrIdLookup. The only shared state is these static tables, filled once in static
 * initializers and only read afterwards. collectDependencies returns three other mappers that the
 * data binding library can use next to this one.
 */
package com.tool.newtool18;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tool.newtool18.databinding.ActivityAudioShowBindingImpl;
import com.tool.newtool18.databinding.ActivityCompassBindingImpl;
import com.tool.newtool18.databinding.ActivityDeviceDataBindingImpl;
import com.tool.newtool18.databinding.ActivityDeviceInfoBindingImpl;
import com.tool.newtool18.databinding.ActivityEncryptFileBindingImpl;
import com.tool.newtool18.databinding.ActivityFlashlightBindingImpl;
import com.tool.newtool18.databinding.ActivityFlashlightColoursBindingImpl;
import com.tool.newtool18.databinding.ActivityInputPwdBindingImpl;
import com.tool.newtool18.databinding.ActivityLauncherBindingImpl;
import com.tool.newtool18.databinding.ActivityLocalAudioListBindingImpl;
import com.tool.newtool18.databinding.ActivityLocalMediaListBindingImpl;
import com.tool.newtool18.databinding.ActivityMainBindingImpl;
import com.tool.newtool18.databinding.ActivityMarqueeBindingImpl;
import com.tool.newtool18.databinding.ActivityMarqueeEditBindingImpl;
import com.tool.newtool18.databinding.ActivityMediaListBindingImpl;
import com.tool.newtool18.databinding.ActivityMineBindingImpl;
import com.tool.newtool18.databinding.ActivityMuteKeyBindingImpl;
import com.tool.newtool18.databinding.ActivityPwdAnswerBindingImpl;
import com.tool.newtool18.databinding.ActivityReceiveFilesBindingImpl;
import com.tool.newtool18.databinding.ActivityScreenDetectionBindingImpl;
import com.tool.newtool18.databinding.ActivitySendBindingImpl;
import com.tool.newtool18.databinding.ActivitySendFilesBindingImpl;
import com.tool.newtool18.databinding.ActivitySpiritBindingImpl;
import com.tool.newtool18.databinding.ActivityTouchDetectionBindingImpl;
import com.tool.newtool18.databinding.ActivityTurntableBindingImpl;
import com.tool.newtool18.databinding.ActivityTurntableEditBindingImpl;
import com.tool.newtool18.databinding.ActivityVolumeKeyBindingImpl;
import com.tool.newtool18.databinding.FraMainMyBindingImpl;
import com.tool.newtool18.databinding.FraMainOneBindingImpl;
import com.tool.newtool18.databinding.FraMainThreeBindingImpl;
import com.tool.newtool18.databinding.FraMainTwoBindingImpl;
import com.tool.newtool18.databinding.FragmentAudioListBindingImpl;
import com.tool.newtool18.databinding.FragmentContactsListBindingImpl;
import com.tool.newtool18.databinding.FragmentEncryptFileBindingImpl;
import com.tool.newtool18.databinding.FragmentPictureListBindingImpl;
import com.tool.newtool18.databinding.FragmentReceiveRecordBindingImpl;
import com.tool.newtool18.databinding.FragmentVideoListBindingImpl;
import com.tool.newtool18.databinding.FragmentZipListBindingImpl;
import com.tool.newtool18.databinding.LayoutCustomDialogBindingImpl;
import com.tool.newtool18.databinding.LayoutDetectionBindingImpl;
import com.tool.newtool18.databinding.LayoutFileMoreBindingImpl;
import com.tool.newtool18.databinding.LayoutFileTypeSelectBindingImpl;
import com.tool.newtool18.databinding.LayoutInputDialogBindingImpl;
import com.tool.newtool18.databinding.LayoutTitleBarBindingImpl;
import com.tool.newtool18.databinding.LayoutTurntableListBindingImpl;
import com.tool.newtool18.databinding.VbalItemMediaAudioBindingImpl;

import con.npglq.flztx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout here means changing four places in step: a LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the switch of getDataBinder, and an sKeys entry with
 * the tag string. Missing any one of them makes the layout unresolvable or makes it throw at bind
 * time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 46 with no gaps and none is 0. SparseIntArray.get returns 0
   * for a key it does not hold, so 0 has to stay free to mean "not one of this mapper's layouts".
   * A constant set to 0 would make its layout look unknown, and getDataBinder would return null
   * for it.
   */
  private static final int LAYOUT_ACTIVITYAUDIOSHOW = 1;

  private static final int LAYOUT_ACTIVITYCOMPASS = 2;

  private static final int LAYOUT_ACTIVITYDEVICEDATA = 3;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 4;

  private static final int LAYOUT_ACTIVITYENCRYPTFILE = 5;

  private static final int LAYOUT_ACTIVITYFLASHLIGHT = 6;

  private static final int LAYOUT_ACTIVITYFLASHLIGHTCOLOURS = 7;

  private static final int LAYOUT_ACTIVITYINPUTPWD = 8;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 9;

  private static final int LAYOUT_ACTIVITYLOCALAUDIOLIST = 10;

  private static final int LAYOUT_ACTIVITYLOCALMEDIALIST = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMARQUEE = 13;

  private static final int LAYOUT_ACTIVITYMARQUEEEDIT = 14;

  private static final int LAYOUT_ACTIVITYMEDIALIST = 15;

  private static final int LAYOUT_ACTIVITYMINE = 16;

  private static final int LAYOUT_ACTIVITYMUTEKEY = 17;

  private static final int LAYOUT_ACTIVITYPWDANSWER = 18;

  private static final int LAYOUT_ACTIVITYRECEIVEFILES = 19;

  private static final int LAYOUT_ACTIVITYSCREENDETECTION = 20;

  private static final int LAYOUT_ACTIVITYSEND = 21;

  private static final int LAYOUT_ACTIVITYSENDFILES = 22;

  private static final int LAYOUT_ACTIVITYSPIRIT = 23;

  private static final int LAYOUT_ACTIVITYTOUCHDETECTION = 24;

  private static final int LAYOUT_ACTIVITYTURNTABLE = 25;

  private static final int LAYOUT_ACTIVITYTURNTABLEEDIT = 26;

  private static final int LAYOUT_ACTIVITYVOLUMEKEY = 27;

  private static final int LAYOUT_FRAMAINMY = 28;

  private static final int LAYOUT_FRAMAINONE = 29;

  private static final int LAYOUT_FRAMAINTHREE = 30;

  private static final int LAYOUT_FRAMAINTWO = 31;

  private static final int LAYOUT_FRAGMENTAUDIOLIST = 32;

  private static final int LAYOUT_FRAGMENTCONTACTSLIST = 33;

  private static final int LAYOUT_FRAGMENTENCRYPTFILE = 34;

  private static final int LAYOUT_FRAGMENTPICTURELIST = 35;

  private static final int LAYOUT_FRAGMENTRECEIVERECORD = 36;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 37;

  private static final int LAYOUT_FRAGMENTZIPLIST = 38;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 39;

  private static final int LAYOUT_LAYOUTDETECTION = 40;

  private static final int LAYOUT_LAYOUTFILEMORE = 41;

  private static final int LAYOUT_LAYOUTFILETYPESELECT = 42;

  private static final int LAYOUT_LAYOUTINPUTDIALOG = 43;

  private static final int LAYOUT_LAYOUTTITLEBAR = 44;

  private static final int LAYOUT_LAYOUTTURNTABLELIST = 45;

  private static final int LAYOUT_VBALITEMMEDIAAUDIO = 46;

  /**
   * The initial capacity of 46 equals the number of put calls below, so the array does not have to
   * grow while the static block runs. Keys are R.layout resource ids and values are the LAYOUT_
   * constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // This runs once, when the class is initialized, and the table is only read after that. For
    // example, R.layout.activity_compass is stored with the value 2 (LAYOUT_ACTIVITYCOMPASS), and
    // getDataBinder later switches on that 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_show, LAYOUT_ACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_data, LAYOUT_ACTIVITYDEVICEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encrypt_file, LAYOUT_ACTIVITYENCRYPTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flashlight, LAYOUT_ACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flashlight_colours, LAYOUT_ACTIVITYFLASHLIGHTCOLOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_pwd, LAYOUT_ACTIVITYINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_audio_list, LAYOUT_ACTIVITYLOCALAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_media_list, LAYOUT_ACTIVITYLOCALMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marquee, LAYOUT_ACTIVITYMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marquee_edit, LAYOUT_ACTIVITYMARQUEEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_list, LAYOUT_ACTIVITYMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mute_key, LAYOUT_ACTIVITYMUTEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_answer, LAYOUT_ACTIVITYPWDANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_files, LAYOUT_ACTIVITYRECEIVEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_detection, LAYOUT_ACTIVITYSCREENDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send, LAYOUT_ACTIVITYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_files, LAYOUT_ACTIVITYSENDFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spirit, LAYOUT_ACTIVITYSPIRIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touch_detection, LAYOUT_ACTIVITYTOUCHDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_turntable, LAYOUT_ACTIVITYTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_turntable_edit, LAYOUT_ACTIVITYTURNTABLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_volume_key, LAYOUT_ACTIVITYVOLUMEKEY);
    // The fra_main_ entries from 28 to 31 are listed alphabetically (my, one, three, two), not by
    // any tab order. Their numbers only have to match the switch cases, not any screen position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_list, LAYOUT_FRAGMENTAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_list, LAYOUT_FRAGMENTCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_encrypt_file, LAYOUT_FRAGMENTENCRYPTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_list, LAYOUT_FRAGMENTPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_record, LAYOUT_FRAGMENTRECEIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zip_list, LAYOUT_FRAGMENTZIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detection, LAYOUT_LAYOUTDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_more, LAYOUT_LAYOUTFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_type_select, LAYOUT_LAYOUTFILETYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_dialog, LAYOUT_LAYOUTINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_turntable_list, LAYOUT_LAYOUTTURNTABLELIST);
    // This is the last of the 46 entries, and its value 46 is the highest local number. A new
    // layout would take 47, and the SparseIntArray capacity would need raising to match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbal_item_media_audio, LAYOUT_VBALITEMMEDIAAUDIO);
  }

  /**
   * The order of the list is the order the three mappers are added. Each is a new instance on
   * every call, so nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This mapper comes from the androidx data binding base adapters library. The next two come
    // from the com.vbft.filetransmission and com.viterbi.common packages, whose layouts are not in
    // the tables of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vbft.filetransmission.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The name comes straight from BrIdLookup. For example, 3 gives "titleRight", while an id with
   * no entry, such as 5 or -1, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brNameById.get(localId);
  }

  /**
   * This builds a binding for a single root view inflated from layoutId. The result is null when
   * the layout id is not one of the 46 known here. The method throws when the id is known but the
   * view's tag is null or does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // If layoutId is not a key of the table, this yields 0. For example, R.layout.activity_main
    // yields 12.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout belongs to no table of this class. Such a call skips straight
    // to the null return at the end, so a different mapper can try it.
    if(localizedLayoutId > 0) {
      // The tag on the root view is read only after the layout is known to be one of these 46.
      // Views of unrelated layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as a miss, so the
      // caller gets a RuntimeException instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles one LAYOUT_ constant and has the same shape: if the tag is exactly
      // "layout/<layout name>_0", build the binding class; otherwise throw. No case falls through,
      // because every branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOSHOW: {
          // The literal is on the left of equals, so a tag that is not a String, for example an
          // Integer, simply fails the comparison. The IllegalArgumentException then reports that
          // value.
          if ("layout/activity_audio_show_0".equals(tag)) {
            return new ActivityAudioShowBindingImpl(bindingComponent, view);
          }
          // A tag can be non-null yet still not match, for example when a view inflated from a
          // different layout is passed with this layout id. The message includes the tag that was
          // received so that such a mix-up can be traced.
          throw new IllegalArgumentException("The tag for activity_audio_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEDATA: {
          if ("layout/activity_device_data_0".equals(tag)) {
            return new ActivityDeviceDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENCRYPTFILE: {
          if ("layout/activity_encrypt_file_0".equals(tag)) {
            return new ActivityEncryptFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_encrypt_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASHLIGHT: {
          if ("layout/activity_flashlight_0".equals(tag)) {
            return new ActivityFlashlightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASHLIGHTCOLOURS: {
          if ("layout/activity_flashlight_colours_0".equals(tag)) {
            return new ActivityFlashlightColoursBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_flashlight_colours is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTPWD: {
          if ("layout/activity_input_pwd_0".equals(tag)) {
            return new ActivityInputPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALAUDIOLIST: {
          if ("layout/activity_local_audio_list_0".equals(tag)) {
            return new ActivityLocalAudioListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALMEDIALIST: {
          if ("layout/activity_local_media_list_0".equals(tag)) {
            return new ActivityLocalMediaListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_media_list is invalid. Received: " + tag);
        }
        // activity_main gets its local number 12 from alphabetical order among the activity_
        // layouts, not from any launch order. Its tag must be exactly "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARQUEE: {
          if ("layout/activity_marquee_0".equals(tag)) {
            return new ActivityMarqueeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARQUEEEDIT: {
          if ("layout/activity_marquee_edit_0".equals(tag)) {
            return new ActivityMarqueeEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_marquee_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIALIST: {
          if ("layout/activity_media_list_0".equals(tag)) {
            return new ActivityMediaListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUTEKEY: {
          if ("layout/activity_mute_key_0".equals(tag)) {
            return new ActivityMuteKeyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mute_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDANSWER: {
          if ("layout/activity_pwd_answer_0".equals(tag)) {
            return new ActivityPwdAnswerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEFILES: {
          if ("layout/activity_receive_files_0".equals(tag)) {
            return new ActivityReceiveFilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENDETECTION: {
          if ("layout/activity_screen_detection_0".equals(tag)) {
            return new ActivityScreenDetectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEND: {
          if ("layout/activity_send_0".equals(tag)) {
            return new ActivitySendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDFILES: {
          if ("layout/activity_send_files_0".equals(tag)) {
            return new ActivitySendFilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPIRIT: {
          if ("layout/activity_spirit_0".equals(tag)) {
            return new ActivitySpiritBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_spirit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUCHDETECTION: {
          if ("layout/activity_touch_detection_0".equals(tag)) {
            return new ActivityTouchDetectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_touch_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTURNTABLE: {
          if ("layout/activity_turntable_0".equals(tag)) {
            return new ActivityTurntableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTURNTABLEEDIT: {
          if ("layout/activity_turntable_edit_0".equals(tag)) {
            return new ActivityTurntableEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_turntable_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOLUMEKEY: {
          if ("layout/activity_volume_key_0".equals(tag)) {
            return new ActivityVolumeKeyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_volume_key is invalid. Received: " + tag);
        }
        // The four fra_main_ cases from 28 to 31 are checked only against their own tag strings. A
        // root view carrying another fragment's tag, such as "layout/fra_main_one_0" under
        // LAYOUT_FRAMAINMY, throws and is never accepted.
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        // The fragment_ cases from 32 to 38 follow the same check-then-construct rule. The binding
        // constructors receive the same bindingComponent and view that were passed in, unchanged.
        case  LAYOUT_FRAGMENTAUDIOLIST: {
          if ("layout/fragment_audio_list_0".equals(tag)) {
            return new FragmentAudioListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSLIST: {
          if ("layout/fragment_contacts_list_0".equals(tag)) {
            return new FragmentContactsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENCRYPTFILE: {
          if ("layout/fragment_encrypt_file_0".equals(tag)) {
            return new FragmentEncryptFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_encrypt_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTURELIST: {
          if ("layout/fragment_picture_list_0".equals(tag)) {
            return new FragmentPictureListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVERECORD: {
          if ("layout/fragment_receive_record_0".equals(tag)) {
            return new FragmentReceiveRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPLIST: {
          if ("layout/fragment_zip_list_0".equals(tag)) {
            return new FragmentZipListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zip_list is invalid. Received: " + tag);
        }
        // The layout_ cases from 39 to 45 cover layout_custom_dialog through
        // layout_turntable_list. They are treated exactly like the activity and fragment layouts,
        // with the same tag test and the same exception on a mismatch.
        case  LAYOUT_LAYOUTCUSTOMDIALOG: {
          if ("layout/layout_custom_dialog_0".equals(tag)) {
            return new LayoutCustomDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETECTION: {
          if ("layout/layout_detection_0".equals(tag)) {
            return new LayoutDetectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILEMORE: {
          if ("layout/layout_file_more_0".equals(tag)) {
            return new LayoutFileMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILETYPESELECT: {
          if ("layout/layout_file_type_select_0".equals(tag)) {
            return new LayoutFileTypeSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTDIALOG: {
          if ("layout/layout_input_dialog_0".equals(tag)) {
            return new LayoutInputDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTURNTABLELIST: {
          if ("layout/layout_turntable_list_0".equals(tag)) {
            return new LayoutTurntableListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_turntable_list is invalid. Received: " + tag);
        }
        // This is the last case, local number 46. Its tag string "layout/vbal_item_media_audio_0"
        // must match the key stored for it in InnerLayoutIdLookup.sKeys.
        case  LAYOUT_VBALITEMMEDIAAUDIO: {
          if ("layout/vbal_item_media_audio_0".equals(tag)) {
            return new VbalItemMediaAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_media_audio is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when localizedLayoutId is 0, because every one of the 46 cases
    // returns or throws. So null here always means "layout not handled by this mapper".
    return null;
  }

  /**
   * This turns a root-view tag string back into an R.layout id. For example,
   * "layout/activity_send_0" gives R.layout.activity_send. A null tag gives 0, and so does any
   * string that is not one of the 46 keys, such as "layout/activity_send_1" or "".
   */
  @Override
  public int getLayoutId(String tag) {
    // The check for null comes before the map lookup, so a null tag returns 0 without touching the
    // table. The caller gets the same 0 it would get for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first access to InnerLayoutIdLookup. Under Java
    // class-initialization rules, its static map is built at that moment and not when this outer
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked for null before it is unboxed. Without the check, an unknown
    // tag would throw a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This is the overload for several root views. It returns null when views is null or empty, and
   * also when the layout id is unknown. For a known layout it only checks that the first view has
   * a tag, throwing when that tag is null. Otherwise it still returns null, because none of the 46
   * layouts gets a binding from this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup and the rule that 0 means unknown are the same as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Tags on the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so a caller of this overload gets null for all
    // inputs.
    return null;
  }

  /**
   * This is a nested holder class, so its table is built the first time sKeys is read, which
   * happens in getLayoutId, and not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same "layout/<name>_0" strings that getDataBinder compares against, and the
     * values are R.layout ids. This is the reverse of the chain from INTERNAL_LAYOUT_ID_LOOKUP to
     * the switch. The capacity of 46 matches the 46 puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key here must spell its tag exactly as the case for that layout does. If they differ,
      // getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_audio_show_0", R.layout.activity_audio_show);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_device_data_0", R.layout.activity_device_data);
      sKeys.put("layout/activity_device_info_0", R.layout.activity_device_info);
      sKeys.put("layout/activity_encrypt_file_0", R.layout.activity_encrypt_file);
      sKeys.put("layout/activity_flashlight_0", R.layout.activity_flashlight);
      sKeys.put("layout/activity_flashlight_colours_0", R.layout.activity_flashlight_colours);
      sKeys.put("layout/activity_input_pwd_0", R.layout.activity_input_pwd);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_local_audio_list_0", R.layout.activity_local_audio_list);
      sKeys.put("layout/activity_local_media_list_0", R.layout.activity_local_media_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_marquee_0", R.layout.activity_marquee);
      sKeys.put("layout/activity_marquee_edit_0", R.layout.activity_marquee_edit);
      sKeys.put("layout/activity_media_list_0", R.layout.activity_media_list);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_mute_key_0", R.layout.activity_mute_key);
      sKeys.put("layout/activity_pwd_answer_0", R.layout.activity_pwd_answer);
      sKeys.put("layout/activity_receive_files_0", R.layout.activity_receive_files);
      sKeys.put("layout/activity_screen_detection_0", R.layout.activity_screen_detection);
      sKeys.put("layout/activity_send_0", R.layout.activity_send);
      sKeys.put("layout/activity_send_files_0", R.layout.activity_send_files);
      sKeys.put("layout/activity_spirit_0", R.layout.activity_spirit);
      sKeys.put("layout/activity_touch_detection_0", R.layout.activity_touch_detection);
      sKeys.put("layout/activity_turntable_0", R.layout.activity_turntable);
      sKeys.put("layout/activity_turntable_edit_0", R.layout.activity_turntable_edit);
      sKeys.put("layout/activity_volume_key_0", R.layout.activity_volume_key);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fragment_audio_list_0", R.layout.fragment_audio_list);
      sKeys.put("layout/fragment_contacts_list_0", R.layout.fragment_contacts_list);
      sKeys.put("layout/fragment_encrypt_file_0", R.layout.fragment_encrypt_file);
      sKeys.put("layout/fragment_picture_list_0", R.layout.fragment_picture_list);
      sKeys.put("layout/fragment_receive_record_0", R.layout.fragment_receive_record);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_zip_list_0", R.layout.fragment_zip_list);
      sKeys.put("layout/layout_custom_dialog_0", R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_detection_0", R.layout.layout_detection);
      sKeys.put("layout/layout_file_more_0", R.layout.layout_file_more);
      sKeys.put("layout/layout_file_type_select_0", R.layout.layout_file_type_select);
      sKeys.put("layout/layout_input_dialog_0", R.layout.layout_input_dialog);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/layout_turntable_list_0", R.layout.layout_turntable_list);
      sKeys.put("layout/vbal_item_media_audio_0", R.layout.vbal_item_media_audio);
    }
  }

  /**
   * Like InnerLayoutIdLookup, this holder is initialized on its first use, which is the first call
   * to convertBrIdToString.
   */
  private static class BrIdLookup {
    /**
     * The capacity of 5 matches the five entries, ids 0 to 4.
     */
    static final SparseArray<String> brNameById = new SparseArray<String>(5);

    static {
      // The entries are not put in id order (1 comes before 0). SparseArray keeps its keys sorted
      // internally, so lookups do not depend on insertion order.
      brNameById.put(1, "OnItemListener");
      // Id 0 maps to "_all". It is stored like the other ids, so convertBrIdToString(0) returns
      // "_all" and not null.
      brNameById.put(0, "_all");
      brNameById.put(2, "onClickListener");
      brNameById.put(3, "titleRight");
      brNameById.put(4, "titleStr");
    }
  }
}
