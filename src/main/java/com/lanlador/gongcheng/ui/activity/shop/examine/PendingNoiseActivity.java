package com.lanlador.gongcheng.ui.activity.shop.examine;

/**
 * Noise survey form (噪声勘测; route /PENDING_/PendingNoiseActivity), opened from the work-order
 * list for an unfilled "accept_sound_proof" row. It is the editable work-order form of
 * Pending_BaseActivity, which holds the sound-proof scoring for that table; the extras are the
 * same (TABLE_NAME, lable, type, ITEM_ID, PROJECT_ID, input_score, default_score).
 */
public class PendingNoiseActivity extends Pending_BaseActivity {
}
