package com.lanlador.gongcheng.ui.fragment.main;

/**
 * Centered dialog asking for the name of a new doorway: the name dialog of
 * {@link EditConfimDialogFragment}, bound through its own _ViewBinding.
 */
public class AddDoorWayDialogFragment extends EditConfimDialogFragment {
}
