/*
 * Maps the app's layout resources to their data binding classes, so a tagged root view can be
 * turned into the matching binding object. A static table turns each R.layout id into a local
 * number from 1 to 45, and getDataBinder switches on that number. It then checks that the view's
 * tag equals the expected "layout/<name>_0" string before building the binding with the component
 * and view it was given. Two nested lookup classes hold the reverse tables: tag string to R.layout
 * id, and a small binding-variable id to name table. All tables are filled in static initializers
 * and only read afterward, so callers need no set-up call before using the mapper.
 */
package com.albevio.journalbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.databinding.ActivityCalenderBindingImpl;
import com.albevio.journalbook.databinding.ActivityDisclosureBindingImpl;
import com.albevio.journalbook.databinding.ActivityDocumentBindingImpl;
import com.albevio.journalbook.databinding.ActivityDrawerBindingImpl;
import com.albevio.journalbook.databinding.ActivityExportBindingImpl;
import com.albevio.journalbook.databinding.ActivityLockBindingImpl;
import com.albevio.journalbook.databinding.ActivityMainBindingImpl;
import com.albevio.journalbook.databinding.ActivityMoodBindingImpl;
import com.albevio.journalbook.databinding.ActivityProBindingImpl;
import com.albevio.journalbook.databinding.ActivityProHelpBindingImpl;
import com.albevio.journalbook.databinding.ActivityRecordBindingImpl;
import com.albevio.journalbook.databinding.ActivityRestoreListBindingImpl;
import com.albevio.journalbook.databinding.ActivityRicheditBindingImpl;
import com.albevio.journalbook.databinding.ActivitySettingsBindingImpl;
import com.albevio.journalbook.databinding.ActivitySplashBindingImpl;
import com.albevio.journalbook.databinding.ActivityStatisticBindingImpl;
import com.albevio.journalbook.databinding.ActivityThemeBindingImpl;
import com.albevio.journalbook.databinding.ActivityVideoBindingImpl;
import com.albevio.journalbook.databinding.ActivityViewBindingImpl;
import com.albevio.journalbook.databinding.ActivityViewdiaryBindingImpl;
import com.albevio.journalbook.databinding.DialogAddtagBindingImpl;
import com.albevio.journalbook.databinding.DialogBackupBindingImpl;
import com.albevio.journalbook.databinding.DialogColorBindingImpl;
import com.albevio.journalbook.databinding.DialogDeleteBindingImpl;
import com.albevio.journalbook.databinding.DialogDeleteshareBindingImpl;
import com.albevio.journalbook.databinding.DialogDocumentBindingImpl;
import com.albevio.journalbook.databinding.DialogMoodBindingImpl;
import com.albevio.journalbook.databinding.DialogMphoneBindingImpl;
import com.albevio.journalbook.databinding.DialogSavedraftBindingImpl;
import com.albevio.journalbook.databinding.DialogShareBindingImpl;
import com.albevio.journalbook.databinding.DialogTagBindingImpl;
import com.albevio.journalbook.databinding.FragmentDocBindingImpl;
import com.albevio.journalbook.databinding.FragmentImagesBindingImpl;
import com.albevio.journalbook.databinding.FragmentRecordBindingImpl;
import com.albevio.journalbook.databinding.ItemAudioBindingImpl;
import com.albevio.journalbook.databinding.ItemColorlistBindingImpl;
import com.albevio.journalbook.databinding.ItemDiaryBindingImpl;
import com.albevio.journalbook.databinding.ItemDocBindingImpl;
import com.albevio.journalbook.databinding.ItemDocumentBindingImpl;
import com.albevio.journalbook.databinding.ItemImagesBindingImpl;
import com.albevio.journalbook.databinding.ItemImageviewBindingImpl;
import com.albevio.journalbook.databinding.ItemMoodBindingImpl;
import com.albevio.journalbook.databinding.ItemTagBindingImpl;
import com.albevio.journalbook.databinding.ItemTagviewBindingImpl;
import com.albevio.journalbook.databinding.RowDiaryImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Every override answers only from the static
 * tables below, and the class holds no instance fields. Adding a layout here means adding a
 * constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and an entry in
 * InnerLayoutIdLookup; leaving one out breaks the round trip between tag, layout id and binding
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 45. None may be 0, because the lookup
   * below also returns 0 for an unknown R.layout id, and getDataBinder treats 0 as "not ours". A
   * new layout would take the next free number, 46.
   */
  private static final int LAYOUT_ACTIVITYCALENDER = 1;

  private static final int LAYOUT_ACTIVITYDISCLOSURE = 2;

  private static final int LAYOUT_ACTIVITYDOCUMENT = 3;

  private static final int LAYOUT_ACTIVITYDRAWER = 4;

  private static final int LAYOUT_ACTIVITYEXPORT = 5;

  private static final int LAYOUT_ACTIVITYLOCK = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMOOD = 8;

  private static final int LAYOUT_ACTIVITYPRO = 9;

  private static final int LAYOUT_ACTIVITYPROHELP = 10;

  private static final int LAYOUT_ACTIVITYRECORD = 11;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 12;

  private static final int LAYOUT_ACTIVITYRICHEDIT = 13;

  private static final int LAYOUT_ACTIVITYSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYSTATISTIC = 16;

  private static final int LAYOUT_ACTIVITYTHEME = 17;

  private static final int LAYOUT_ACTIVITYVIDEO = 18;

  private static final int LAYOUT_ACTIVITYVIEW = 19;

  private static final int LAYOUT_ACTIVITYVIEWDIARY = 20;

  private static final int LAYOUT_DIALOGADDTAG = 21;

  private static final int LAYOUT_DIALOGBACKUP = 22;

  private static final int LAYOUT_DIALOGCOLOR = 23;

  private static final int LAYOUT_DIALOGDELETE = 24;

  private static final int LAYOUT_DIALOGDELETESHARE = 25;

  private static final int LAYOUT_DIALOGDOCUMENT = 26;

  private static final int LAYOUT_DIALOGMOOD = 27;

  private static final int LAYOUT_DIALOGMPHONE = 28;

  private static final int LAYOUT_DIALOGSAVEDRAFT = 29;

  private static final int LAYOUT_DIALOGSHARE = 30;

  private static final int LAYOUT_DIALOGTAG = 31;

  private static final int LAYOUT_FRAGMENTDOC = 32;

  private static final int LAYOUT_FRAGMENTIMAGES = 33;

  private static final int LAYOUT_FRAGMENTRECORD = 34;

  private static final int LAYOUT_ITEMAUDIO = 35;

  private static final int LAYOUT_ITEMCOLORLIST = 36;

  private static final int LAYOUT_ITEMDIARY = 37;

  private static final int LAYOUT_ITEMDOC = 38;

  private static final int LAYOUT_ITEMDOCUMENT = 39;

  private static final int LAYOUT_ITEMIMAGES = 40;

  private static final int LAYOUT_ITEMIMAGEVIEW = 41;

  private static final int LAYOUT_ITEMMOOD = 42;

  private static final int LAYOUT_ITEMTAG = 43;

  private static final int LAYOUT_ITEMTAGVIEW = 44;

  private static final int LAYOUT_ROWDIARYIMAGE = 45;

  /**
   * Maps an R.layout resource id to the local numbers above. SparseIntArray.get(key) returns 0
   * when the key is missing, so any layout this table does not hold reads as 0. The initial
   * capacity of 45 equals the number of entries put in below, so filling it does not need to grow
   * the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each layout
    // is paired with exactly one constant, so the mapping is one to one. For example,
    // R.layout.activity_main maps to 7 and R.layout.row_diary_image maps to 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender, LAYOUT_ACTIVITYCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclosure, LAYOUT_ACTIVITYDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document, LAYOUT_ACTIVITYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock, LAYOUT_ACTIVITYLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mood, LAYOUT_ACTIVITYMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro, LAYOUT_ACTIVITYPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_help, LAYOUT_ACTIVITYPROHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_richedit, LAYOUT_ACTIVITYRICHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistic, LAYOUT_ACTIVITYSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view, LAYOUT_ACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewdiary, LAYOUT_ACTIVITYVIEWDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_addtag, LAYOUT_DIALOGADDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup, LAYOUT_DIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color, LAYOUT_DIALOGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deleteshare, LAYOUT_DIALOGDELETESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_document, LAYOUT_DIALOGDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mood, LAYOUT_DIALOGMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mphone, LAYOUT_DIALOGMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_savedraft, LAYOUT_DIALOGSAVEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tag, LAYOUT_DIALOGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc, LAYOUT_FRAGMENTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colorlist, LAYOUT_ITEMCOLORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary, LAYOUT_ITEMDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doc, LAYOUT_ITEMDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_images, LAYOUT_ITEMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imageview, LAYOUT_ITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mood, LAYOUT_ITEMMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tagview, LAYOUT_ITEMTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_diary_image, LAYOUT_ROWDIARYIMAGE);
  }

  /**
   * Builds the binding for a single root view. The result is null when layoutId is not in this
   * table, which lets the caller try other mappers. It throws when the layout is known but the
   * view's tag is missing or wrong. Otherwise it returns a new binding built from the component
   * and view that were passed in.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into the small local number the switch uses. An unknown id gives 0,
    // as the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on. Anything else skips the tag check entirely and falls
    // through to the null return at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties the inflated view to a layout. It is read once here and
      // compared in every case below, so the view must already carry its tag when this method is
      // called.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. This throws a plain
      // RuntimeException, not the IllegalArgumentException used for a wrong tag, so callers can
      // tell the two failures apart by type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare the tag, return a new binding on a match,
      // otherwise throw. No case falls through to the next one.
      switch(localizedLayoutId) {
        // Worked path: layoutId R.layout.activity_calender gives local id 1 and lands here. A tag
        // equal to "layout/activity_calender_0" yields an ActivityCalenderBindingImpl. Any other
        // tag, such as "layout/activity_main_0", throws below with the received tag in the
        // message.
        case  LAYOUT_ACTIVITYCALENDER: {
          // The check calls equals on the string literal, so it is safe with any tag object. A tag
          // that is not a String, for example an Integer, never matches and reaches the throw
          // instead of raising a ClassCastException.
          if ("layout/activity_calender_0".equals(tag)) {
            return new ActivityCalenderBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag. That is usually enough to
          // see that a view was inflated from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOSURE: {
          if ("layout/activity_disclosure_0".equals(tag)) {
            return new ActivityDisclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENT: {
          if ("layout/activity_document_0".equals(tag)) {
            return new ActivityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWER: {
          if ("layout/activity_drawer_0".equals(tag)) {
            return new ActivityDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPORT: {
          if ("layout/activity_export_0".equals(tag)) {
            return new ActivityExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCK: {
          if ("layout/activity_lock_0".equals(tag)) {
            return new ActivityLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOOD: {
          if ("layout/activity_mood_0".equals(tag)) {
            return new ActivityMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRO: {
          if ("layout/activity_pro_0".equals(tag)) {
            return new ActivityProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro is invalid. Received: " + tag);
        }
        // The expected tag keeps the layout's full underscored name, "activity_pro_help". The
        // local id 10 keeps this case apart from activity_pro at 9, even though the two names
        // share a prefix.
        case  LAYOUT_ACTIVITYPROHELP: {
          if ("layout/activity_pro_help_0".equals(tag)) {
            return new ActivityProHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRICHEDIT: {
          if ("layout/activity_richedit_0".equals(tag)) {
            return new ActivityRicheditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_richedit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTIC: {
          if ("layout/activity_statistic_0".equals(tag)) {
            return new ActivityStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEME: {
          if ("layout/activity_theme_0".equals(tag)) {
            return new ActivityThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEW: {
          if ("layout/activity_view_0".equals(tag)) {
            return new ActivityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWDIARY: {
          if ("layout/activity_viewdiary_0".equals(tag)) {
            return new ActivityViewdiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewdiary is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same rule as activities: their root view must carry the
        // "layout/dialog_..._0" tag, or the binding is refused.
        case  LAYOUT_DIALOGADDTAG: {
          if ("layout/dialog_addtag_0".equals(tag)) {
            return new DialogAddtagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_addtag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKUP: {
          if ("layout/dialog_backup_0".equals(tag)) {
            return new DialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLOR: {
          if ("layout/dialog_color_0".equals(tag)) {
            return new DialogColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_color is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETESHARE: {
          if ("layout/dialog_deleteshare_0".equals(tag)) {
            return new DialogDeleteshareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deleteshare is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOCUMENT: {
          if ("layout/dialog_document_0".equals(tag)) {
            return new DialogDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_document is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOOD: {
          if ("layout/dialog_mood_0".equals(tag)) {
            return new DialogMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMPHONE: {
          if ("layout/dialog_mphone_0".equals(tag)) {
            return new DialogMphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mphone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEDRAFT: {
          if ("layout/dialog_savedraft_0".equals(tag)) {
            return new DialogSavedraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_savedraft is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAG: {
          if ("layout/dialog_tag_0".equals(tag)) {
            return new DialogTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOC: {
          if ("layout/fragment_doc_0".equals(tag)) {
            return new FragmentDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGES: {
          if ("layout/fragment_images_0".equals(tag)) {
            return new FragmentImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        // Item and row layouts, numbered 35 to 45, are checked exactly like screens and dialogs.
        // Each list row's root view needs its own tag before it can be bound.
        case  LAYOUT_ITEMAUDIO: {
          if ("layout/item_audio_0".equals(tag)) {
            return new ItemAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORLIST: {
          if ("layout/item_colorlist_0".equals(tag)) {
            return new ItemColorlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_colorlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIARY: {
          if ("layout/item_diary_0".equals(tag)) {
            return new ItemDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOC: {
          if ("layout/item_doc_0".equals(tag)) {
            return new ItemDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGES: {
          if ("layout/item_images_0".equals(tag)) {
            return new ItemImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEVIEW: {
          if ("layout/item_imageview_0".equals(tag)) {
            return new ItemImageviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_imageview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOOD: {
          if ("layout/item_mood_0".equals(tag)) {
            return new ItemMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGVIEW: {
          if ("layout/item_tagview_0".equals(tag)) {
            return new ItemTagviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tagview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDIARYIMAGE: {
          if ("layout/row_diary_image_0".equals(tag)) {
            return new RowDiaryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_diary_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown, giving 0 from the lookup. It is also reached by a
    // known id with no case in the switch, which the current tables do not contain.
    return null;
  }

  /**
   * Multi-root variant that takes an array of views. In the code shown it returns null on every
   * path. For a known layout it throws when the first view has no tag, and it builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] is read. Without this guard,
    // views[0] below would throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local-id table as the single-view method. An unknown layout id
    // gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every outcome that does not throw lands on this null return, known layout or not.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. For example, "layout/item_mood_0" returns
   * R.layout.item_mood, and INTERNAL_LAYOUT_ID_LOOKUP then maps that id to 42.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is consulted. Zero is the same value used below for
    // a tag this mapper does not know.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initializes that nested class and fills its
    // map, the first time this method runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found id. A missing key gives 0 rather than a null that would throw a
    // NullPointerException on unboxing, for example for "layout/unknown_0".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "arrayList" and "model". Any other id, such as 5, gives null, since SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists one other mapper, the baseAdapters DataBinderMapperImpl from the data binding library,
    // as a dependency of this one. A new instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names that convertBrIdToString returns. Being a nested static
   * class, its table is filled only when it is first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 equals the number of names put in below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 maps to "_all". The keys must stay the same numbers that the binding classes use for
      // these variables, or convertBrIdToString would return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "model");
    }
  }

  /**
   * Tag-to-layout map used only by getLayoutId. It is the reverse of the tag checks in
   * getDataBinder, so each tag string here must match the literal in the switch case for the same
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap of 45 entries with the default load factor of 0.75 resizes once while it is
     * filled. That resize is harmless, since the map is read only after this static block
     * finishes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Every key has the form "layout/<layout name>_0". This is the exact string getDataBinder
      // expects on the root view of that layout.
      sKeys.put("layout/activity_calender_0", com.albevio.journalbook.R.layout.activity_calender);
      sKeys.put("layout/activity_disclosure_0", com.albevio.journalbook.R.layout.activity_disclosure);
      sKeys.put("layout/activity_document_0", com.albevio.journalbook.R.layout.activity_document);
      sKeys.put("layout/activity_drawer_0", com.albevio.journalbook.R.layout.activity_drawer);
      sKeys.put("layout/activity_export_0", com.albevio.journalbook.R.layout.activity_export);
      sKeys.put("layout/activity_lock_0", com.albevio.journalbook.R.layout.activity_lock);
      sKeys.put("layout/activity_main_0", com.albevio.journalbook.R.layout.activity_main);
      sKeys.put("layout/activity_mood_0", com.albevio.journalbook.R.layout.activity_mood);
      sKeys.put("layout/activity_pro_0", com.albevio.journalbook.R.layout.activity_pro);
      sKeys.put("layout/activity_pro_help_0", com.albevio.journalbook.R.layout.activity_pro_help);
      sKeys.put("layout/activity_record_0", com.albevio.journalbook.R.layout.activity_record);
      sKeys.put("layout/activity_restore_list_0", com.albevio.journalbook.R.layout.activity_restore_list);
      sKeys.put("layout/activity_richedit_0", com.albevio.journalbook.R.layout.activity_richedit);
      sKeys.put("layout/activity_settings_0", com.albevio.journalbook.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", com.albevio.journalbook.R.layout.activity_splash);
      sKeys.put("layout/activity_statistic_0", com.albevio.journalbook.R.layout.activity_statistic);
      sKeys.put("layout/activity_theme_0", com.albevio.journalbook.R.layout.activity_theme);
      sKeys.put("layout/activity_video_0", com.albevio.journalbook.R.layout.activity_video);
      sKeys.put("layout/activity_view_0", com.albevio.journalbook.R.layout.activity_view);
      sKeys.put("layout/activity_viewdiary_0", com.albevio.journalbook.R.layout.activity_viewdiary);
      sKeys.put("layout/dialog_addtag_0", com.albevio.journalbook.R.layout.dialog_addtag);
      sKeys.put("layout/dialog_backup_0", com.albevio.journalbook.R.layout.dialog_backup);
      sKeys.put("layout/dialog_color_0", com.albevio.journalbook.R.layout.dialog_color);
      sKeys.put("layout/dialog_delete_0", com.albevio.journalbook.R.layout.dialog_delete);
      sKeys.put("layout/dialog_deleteshare_0", com.albevio.journalbook.R.layout.dialog_deleteshare);
      sKeys.put("layout/dialog_document_0", com.albevio.journalbook.R.layout.dialog_document);
      sKeys.put("layout/dialog_mood_0", com.albevio.journalbook.R.layout.dialog_mood);
      sKeys.put("layout/dialog_mphone_0", com.albevio.journalbook.R.layout.dialog_mphone);
      sKeys.put("layout/dialog_savedraft_0", com.albevio.journalbook.R.layout.dialog_savedraft);
      sKeys.put("layout/dialog_share_0", com.albevio.journalbook.R.layout.dialog_share);
      sKeys.put("layout/dialog_tag_0", com.albevio.journalbook.R.layout.dialog_tag);
      sKeys.put("layout/fragment_doc_0", com.albevio.journalbook.R.layout.fragment_doc);
      sKeys.put("layout/fragment_images_0", com.albevio.journalbook.R.layout.fragment_images);
      sKeys.put("layout/fragment_record_0", com.albevio.journalbook.R.layout.fragment_record);
      sKeys.put("layout/item_audio_0", com.albevio.journalbook.R.layout.item_audio);
      sKeys.put("layout/item_colorlist_0", com.albevio.journalbook.R.layout.item_colorlist);
      sKeys.put("layout/item_diary_0", com.albevio.journalbook.R.layout.item_diary);
      sKeys.put("layout/item_doc_0", com.albevio.journalbook.R.layout.item_doc);
      sKeys.put("layout/item_document_0", com.albevio.journalbook.R.layout.item_document);
      sKeys.put("layout/item_images_0", com.albevio.journalbook.R.layout.item_images);
      sKeys.put("layout/item_imageview_0", com.albevio.journalbook.R.layout.item_imageview);
      sKeys.put("layout/item_mood_0", com.albevio.journalbook.R.layout.item_mood);
      sKeys.put("layout/item_tag_0", com.albevio.journalbook.R.layout.item_tag);
      sKeys.put("layout/item_tagview_0", com.albevio.journalbook.R.layout.item_tagview);
      // The final entry is row_diary_image. It pairs with local id 45 and with the last switch
      // case, keeping all three tables at the same 45 layouts.
      sKeys.put("layout/row_diary_image_0", com.albevio.journalbook.R.layout.row_diary_image);
    }
  }
}
