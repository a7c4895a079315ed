package com.lanlador.gongcheng.ui.activity.doorWay;

/**
 * Route "/doorway/city_pick_map": the same map address picker as SelectMapActivity (same extras
 * and result), registered under the older path.
 */
public class MapSelectActivity extends SelectMapActivity {
}
