/*
 * Turns a layout resource id plus its root view into the matching binding object, maps a root-view
 * tag string back to its layout id, and turns a small integer id into a variable name.
 * getDataBinder selects a binding class by layout id, then accepts the view only if its tag is
 * exactly "layout/<layout name>_0". getLayoutId runs the same pairing in reverse, from that tag
 * string to the R.layout constant. The methods share no mutable state and agree only through these
 * literal tags and the layout constants. A new bound layout therefore needs a matching case in
 * both switches, plus its binding import.
 */
package android.databinding;

import android.view.View;

import com.dalbero.R;
import com.dalbero.databinding.ActivityCommentBinding;
import com.dalbero.databinding.AlertsAdapterBinding;
import com.dalbero.databinding.CommentAdapterBinding;
import com.dalbero.databinding.ConciquistionadapterBinding;
import com.dalbero.databinding.EventsShortAdapterBinding;
import com.dalbero.databinding.EventsSpeakerAdapterBinding;
import com.dalbero.databinding.ExpertquistionadapterBinding;
import com.dalbero.databinding.ExpertsAdapterBinding;
import com.dalbero.databinding.FaqAdapter1Binding;
import com.dalbero.databinding.FaqAdapterBinding;
import com.dalbero.databinding.HomeAdapterBinding;
import com.dalbero.databinding.HomeAdapterSecBinding;
import com.dalbero.databinding.HomeFragmentLayoutBinding;
import com.dalbero.databinding.LeadershipUserAdapterBinding;
import com.dalbero.databinding.LikeAdapterBinding;
import com.dalbero.databinding.LocalAttractionAdapterBinding;
import com.dalbero.databinding.OfferBinding;
import com.dalbero.databinding.OfferdisriptionBinding;
import com.dalbero.databinding.OffsiteUserAdapterBinding;
import com.dalbero.databinding.RieExhibitorsAdapterBinding;
import com.dalbero.databinding.RieGalleryAdapterAdapterBinding;
import com.dalbero.databinding.RieGalleryAdapterBinding;
import com.dalbero.databinding.RieMessageBinding;
import com.dalbero.databinding.RieOffsiteBinding;
import com.dalbero.databinding.RieSpeakersAdapterBinding;
import com.dalbero.databinding.RieSpeakersBinding;
import com.dalbero.databinding.RieSponsorsBinding;
import com.dalbero.databinding.SpeakerqusadapterBinding;
import com.dalbero.databinding.UserDetailsBinding;
import com.dalbero.databinding.UserDetailsTagBinding;
import com.dalbero.databinding.UserDetailsTagMultiselectBinding;
import com.dalbero.databinding.UserpostmodeladapterBinding;

/**
 * Package-private mapper with no fields, so every instance answers the same way and construction
 * has no side effects.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to set up, because each lookup reads only constants, the passed view and the static
   * name table below.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Each case follows the same three steps: read the root tag, reject a missing tag, and build the
   * binding only on an exact tag match. For example, layoutId R.layout.offer with tag
   * "layout/offer_0" returns a new OfferBinding. The same id with tag "layout/offer_1" throws
   * IllegalArgumentException, because only the "_0" tag is accepted for each layout. The
   * bindingComponent is passed through unchanged to the binding constructor and is not inspected
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Each known layout requires a tag on its root view; unknown layouts yield null.
    switch(layoutId) {
      case R.layout.activity_comment: {
        // The tag is read as a plain Object. A tag that is not a String fails the equals test
        // below and ends in IllegalArgumentException, not in a cast error.
        Object tag = view.getTag();
        // The null test comes first so that the two failures stay distinct. A view with no tag
        // raises RuntimeException, while a view tagged for some other layout raises
        // IllegalArgumentException.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the literal rather than on the tag keeps the comparison from throwing
        // for any tag value.
        if("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBinding(bindingComponent, view);
        }
        // The received tag goes into the message, so a view inflated from the wrong layout for
        // this id can be traced from the exception text alone.
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case R.layout.alerts_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/alerts_adapter_0".equals(tag)) {
          return new AlertsAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for alerts_adapter is invalid. Received: " + tag);
      }
      case R.layout.comment_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/comment_adapter_0".equals(tag)) {
          return new CommentAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for comment_adapter is invalid. Received: " + tag);
      }
      case R.layout.conciquistionadapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/conciquistionadapter_0".equals(tag)) {
          return new ConciquistionadapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for conciquistionadapter is invalid. Received: " + tag);
      }
      case R.layout.events_short_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/events_short_adapter_0".equals(tag)) {
          return new EventsShortAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for events_short_adapter is invalid. Received: " + tag);
      }
      // events_speaker_adapter and events_short_adapter are separate layouts with separate tags.
      // Each case compares against its own literal only, so a view is never matched to its
      // neighbour's binding.
      case R.layout.events_speaker_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/events_speaker_adapter_0".equals(tag)) {
          return new EventsSpeakerAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for events_speaker_adapter is invalid. Received: " + tag);
      }
      case R.layout.expertquistionadapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/expertquistionadapter_0".equals(tag)) {
          return new ExpertquistionadapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for expertquistionadapter is invalid. Received: " + tag);
      }
      case R.layout.experts_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/experts_adapter_0".equals(tag)) {
          return new ExpertsAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for experts_adapter is invalid. Received: " + tag);
      }
      // faq_adapter and faq_adapter1 are distinct entries. "layout/faq_adapter_0" is not a prefix
      // match for "layout/faq_adapter1_0", since equals compares the whole string.
      case R.layout.faq_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/faq_adapter_0".equals(tag)) {
          return new FaqAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for faq_adapter is invalid. Received: " + tag);
      }
      case R.layout.faq_adapter1: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/faq_adapter1_0".equals(tag)) {
          return new FaqAdapter1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for faq_adapter1 is invalid. Received: " + tag);
      }
      // home_adapter and home_adapter_sec are handled the same way. A view tagged
      // "layout/home_adapter_sec_0" passed with R.layout.home_adapter throws
      // IllegalArgumentException rather than building HomeAdapterBinding.
      case R.layout.home_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_adapter_0".equals(tag)) {
          return new HomeAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter is invalid. Received: " + tag);
      }
      case R.layout.home_adapter_sec: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_adapter_sec_0".equals(tag)) {
          return new HomeAdapterSecBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_sec is invalid. Received: " + tag);
      }
      // home_fragment_layout is checked exactly like the list-item layouts around it. The switch
      // treats every id alike, whatever kind of screen the layout is used for.
      case R.layout.home_fragment_layout: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_fragment_layout_0".equals(tag)) {
          return new HomeFragmentLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_layout is invalid. Received: " + tag);
      }
      case R.layout.leadership_user_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/leadership_user_adapter_0".equals(tag)) {
          return new LeadershipUserAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for leadership_user_adapter is invalid. Received: " + tag);
      }
      case R.layout.like_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/like_adapter_0".equals(tag)) {
          return new LikeAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for like_adapter is invalid. Received: " + tag);
      }
      case R.layout.local_attraction_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/local_attraction_adapter_0".equals(tag)) {
          return new LocalAttractionAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for local_attraction_adapter is invalid. Received: " + tag);
      }
      // offer and offerdisription are separate ids with separate tags. A view tagged
      // "layout/offerdisription_0" but passed with R.layout.offer fails the "layout/offer_0"
      // comparison and throws.
      case R.layout.offer: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/offer_0".equals(tag)) {
          return new OfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer is invalid. Received: " + tag);
      }
      case R.layout.offerdisription: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/offerdisription_0".equals(tag)) {
          return new OfferdisriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offerdisription is invalid. Received: " + tag);
      }
      case R.layout.offsite_user_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/offsite_user_adapter_0".equals(tag)) {
          return new OffsiteUserAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offsite_user_adapter is invalid. Received: " + tag);
      }
      case R.layout.rie_exhibitors_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/rie_exhibitors_adapter_0".equals(tag)) {
          return new RieExhibitorsAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rie_exhibitors_adapter is invalid. Received: " + tag);
      }
      // rie_gallery_adapter and rie_gallery_adapter_adapter map to RieGalleryAdapterBinding and
      // RieGalleryAdapterAdapterBinding respectively. A view tagged for one and passed with the
      // other's id throws, rather than building the wrong class.
      case R.layout.rie_gallery_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/rie_gallery_adapter_0".equals(tag)) {
          return new RieGalleryAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rie_gallery_adapter is invalid. Received: " + tag);
      }
      case R.layout.rie_gallery_adapter_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/rie_gallery_adapter_adapter_0".equals(tag)) {
          return new RieGalleryAdapterAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rie_gallery_adapter_adapter is invalid. Received: " + tag);
      }
      case R.layout.rie_message: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/rie_message_0".equals(tag)) {
          return new RieMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rie_message is invalid. Received: " + tag);
      }
      case R.layout.rie_offsite: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/rie_offsite_0".equals(tag)) {
          return new RieOffsiteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rie_offsite is invalid. Received: " + tag);
      }
      // rie_speakers and rie_speakers_adapter likewise pair with RieSpeakersBinding and
      // RieSpeakersAdapterBinding. The layout id picks the class, and the tag only confirms it.
      case R.layout.rie_speakers: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/rie_speakers_0".equals(tag)) {
          return new RieSpeakersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rie_speakers is invalid. Received: " + tag);
      }
      case R.layout.rie_speakers_adapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/rie_speakers_adapter_0".equals(tag)) {
          return new RieSpeakersAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rie_speakers_adapter is invalid. Received: " + tag);
      }
      case R.layout.rie_sponsors: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/rie_sponsors_0".equals(tag)) {
          return new RieSponsorsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rie_sponsors is invalid. Received: " + tag);
      }
      case R.layout.speakerqusadapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/speakerqusadapter_0".equals(tag)) {
          return new SpeakerqusadapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speakerqusadapter is invalid. Received: " + tag);
      }
      // The three user_details layouts differ only in their suffixes. Each is matched by its full
      // tag, so "layout/user_details_tag_0" is accepted only under R.layout.user_details_tag.
      case R.layout.user_details: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/user_details_0".equals(tag)) {
          return new UserDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_details is invalid. Received: " + tag);
      }
      case R.layout.user_details_tag: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/user_details_tag_0".equals(tag)) {
          return new UserDetailsTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_details_tag is invalid. Received: " + tag);
      }
      // The multiselect variant has its own binding class. Passing its view with
      // R.layout.user_details_tag fails the tag check instead of silently building the wrong
      // binding.
      case R.layout.user_details_tag_multiselect: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/user_details_tag_multiselect_0".equals(tag)) {
          return new UserDetailsTagMultiselectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_details_tag_multiselect is invalid. Received: " + tag);
      }
      case R.layout.userpostmodeladapter: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/userpostmodeladapter_0".equals(tag)) {
          return new UserpostmodeladapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for userpostmodeladapter is invalid. Received: " + tag);
      }
      // Any id not listed, including layouts without bindings, returns null without reading the
      // view's tag at all. Callers must treat null as "not handled here".
      default:
        return null;
    }
  }

  /**
   * This overload ignores all three arguments and returns null for every layout id. No binding is
   * built from several root views through this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * This is the reverse of the single-view getDataBinder: an exact tag string gives back its
   * R.layout id. For example, "layout/like_adapter_0" returns R.layout.like_adapter, while
   * "layout/like_adapter_1", "like_adapter" or null all return 0. Case order differs from
   * getDataBinder, but a string switch matches exactly, so order has no effect on the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Switching on a null String throws NullPointerException in Java, so null is turned into the 0
    // result here first.
    if (tag == null) {
      return 0;
    }
    // Each tag listed here must match the literal checked in the getDataBinder case for the same
    // layout. If the two lists disagree, a tag can resolve to an id whose binder then rejects that
    // same tag.
    switch(tag) {
      case "layout/home_adapter_0":
        return R.layout.home_adapter;
      case "layout/faq_adapter_0":
        return R.layout.faq_adapter;
      case "layout/alerts_adapter_0":
        return R.layout.alerts_adapter;
      case "layout/expertquistionadapter_0":
        return R.layout.expertquistionadapter;
      case "layout/faq_adapter1_0":
        return R.layout.faq_adapter1;
      case "layout/userpostmodeladapter_0":
        return R.layout.userpostmodeladapter;
      case "layout/events_speaker_adapter_0":
        return R.layout.events_speaker_adapter;
      case "layout/rie_gallery_adapter_0":
        return R.layout.rie_gallery_adapter;
      case "layout/rie_gallery_adapter_adapter_0":
        return R.layout.rie_gallery_adapter_adapter;
      case "layout/rie_sponsors_0":
        return R.layout.rie_sponsors;
      case "layout/rie_exhibitors_adapter_0":
        return R.layout.rie_exhibitors_adapter;
      case "layout/activity_comment_0":
        return R.layout.activity_comment;
      case "layout/offerdisription_0":
        return R.layout.offerdisription;
      case "layout/user_details_0":
        return R.layout.user_details;
      case "layout/events_short_adapter_0":
        return R.layout.events_short_adapter;
      case "layout/home_fragment_layout_0":
        return R.layout.home_fragment_layout;
      case "layout/rie_offsite_0":
        return R.layout.rie_offsite;
      case "layout/user_details_tag_multiselect_0":
        return R.layout.user_details_tag_multiselect;
      case "layout/comment_adapter_0":
        return R.layout.comment_adapter;
      case "layout/rie_speakers_0":
        return R.layout.rie_speakers;
      case "layout/speakerqusadapter_0":
        return R.layout.speakerqusadapter;
      case "layout/rie_message_0":
        return R.layout.rie_message;
      case "layout/leadership_user_adapter_0":
        return R.layout.leadership_user_adapter;
      case "layout/rie_speakers_adapter_0":
        return R.layout.rie_speakers_adapter;
      case "layout/offsite_user_adapter_0":
        return R.layout.offsite_user_adapter;
      case "layout/conciquistionadapter_0":
        return R.layout.conciquistionadapter;
      case "layout/user_details_tag_0":
        return R.layout.user_details_tag;
      case "layout/home_adapter_sec_0":
        return R.layout.home_adapter_sec;
      case "layout/local_attraction_adapter_0":
        return R.layout.local_attraction_adapter;
      case "layout/like_adapter_0":
        return R.layout.like_adapter;
      case "layout/offer_0":
        return R.layout.offer;
      case "layout/experts_adapter_0":
        return R.layout.experts_adapter;
      // Unrecognised tags fall out of the switch to the shared 0 result below. Zero is the only
      // value this method uses for "no layout".
      default:
        break;
    }
    return 0;
  }

  /**
   * The id is used directly as an index into sKeys after a bounds check. With the four names
   * present, 0 gives "_all", 2 gives "likeListItem" and 3 gives "userComment". Any id of 4 or
   * above, or any negative id, gives null instead of throwing ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are needed: the lower one rejects negative ids, and the upper one tracks the
    // array length, so adding a name widens the accepted range automatically.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Nested static holder for the name table. Java initialises it only when sKeys is first read,
   * which here happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * A name's position is its id, so inserting or reordering entries changes the id every later
     * name maps to. Index 0 is "_all" and the remaining names follow in array order.
     */
    static String[] sKeys = {"_all", "homeListItem", "likeListItem", "userComment"};
  }

}
