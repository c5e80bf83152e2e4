package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    public static int fastScrollEnabled;

    public static int fastScrollHorizontalThumbDrawable;

    public static int fastScrollHorizontalTrackDrawable;

    public static int fastScrollVerticalThumbDrawable;

    public static int fastScrollVerticalTrackDrawable;

    public static int layoutManager;

    public static int recyclerViewStyle;

    public static int reverseLayout;

    public static int spanCount;

    public static int stackFromEnd;

    static {
      fastScrollEnabled = 2130903487;
      fastScrollHorizontalThumbDrawable = 2130903488;
      fastScrollHorizontalTrackDrawable = 2130903489;
      fastScrollVerticalThumbDrawable = 2130903490;
      fastScrollVerticalTrackDrawable = 2130903491;
      layoutManager = 2130903637;
      recyclerViewStyle = 2130903909;
      reverseLayout = 2130903915;
      spanCount = 2130903970;
      stackFromEnd = 2130903976;
    }

    private attr() {}
  }

  public static final class dimen {
    public static int fastscroll_default_thickness;

    public static int fastscroll_margin;

    public static int fastscroll_minimum_range;

    public static int item_touch_helper_max_drag_scroll_per_frame;

    public static int item_touch_helper_swipe_escape_max_velocity;

    public static int item_touch_helper_swipe_escape_velocity;

    static {
      fastscroll_default_thickness = 2131099797;
      fastscroll_margin = 2131099798;
      fastscroll_minimum_range = 2131099799;
      item_touch_helper_max_drag_scroll_per_frame = 2131099807;
      item_touch_helper_swipe_escape_max_velocity = 2131099808;
      item_touch_helper_swipe_escape_velocity = 2131099809;
    }

    private dimen() {}
  }

  public static final class id {
    public static int item_touch_helper_previous_elevation;

    static {
      item_touch_helper_previous_elevation = 2131230968;
    }

    private id() {}
  }

  public static final class styleable {
    public static int RecyclerView_android_clipToPadding = 1;

    public static int RecyclerView_android_descendantFocusability = 2;

    public static int RecyclerView_android_orientation = 0;

    public static int RecyclerView_fastScrollEnabled = 3;

    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static int RecyclerView_layoutManager = 8;

    public static int RecyclerView_reverseLayout = 9;

    public static int RecyclerView_spanCount = 10;

    public static int RecyclerView_stackFromEnd = 11;

    public static int[] RecyclerView;

    static {
      RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903637, 2130903915, 2130903970, 2130903976 };
    }

    private styleable() {}
  }
}
