/*
 * Shows a rectification record's history list and the reply thread attached to its item, and lets
 * the user delete history entries or submit a reply. Loading is chained: a pull-to-refresh
 * (started automatically on open) or a HistoryEvent fetches the history and stores it in mData and
 * item. It then fetches replies, and that callback ends the refresh spinner. Replies are split
 * into answered and waiting lists, and the shared hasReply flag decides whether the reply button
 * appears and what a tap does. The chosen reply id is kept in replayId during the trip to
 * TEPiReplayActivity and is used to post the reply when the result returns.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.DelTepiEvent;
import com.lanlador.gongcheng.bean.HistoryEvent;
import com.lanlador.gongcheng.bean.ReplyBean;
import com.lanlador.gongcheng.bean.TEPIHistoryBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.add.model.AddModel;
import com.lanlador.gongcheng.ui.activity.reform.adapter.ReformHistoryAdapter;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.RelayAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.activity.shop.view.GirdViewSpace;
import com.lanlador.gongcheng.ui.dialog.SelectReplayDialog;
import com.lanlador.gongcheng.ui.fragment.newwork.TEPiReplayActivity;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.uilibrary.typeadapter.AbsGroupAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReformTEPIActivity extends BaseActivity {
	@BindView(R.id.recycle_data)
	RecyclerView recycleData;
	@BindView(R.id.smart_refresh_layout)
	SmartRefreshLayout smartRefreshLayout;
	@BindView(R.id.tittle_bar)
	TittleView tittleBar;
	@BindView(R.id.go_gongdan)
	RelativeLayout goGongdan;
	@BindView(R.id.center_txt)
	TextView centerTxt;
	private String project_id;
	private String rectify_id;

	private TEPIHistoryBean mData;
	/**
	 * Shared with mAdapter, which is built on this same list; getHistoryData clears and refills it
	 * in place.
	 */
	private final List<TEPIHistoryBean.RectifyHistoryListGsonCityBean> list = new ArrayList<>();
	private AddModel addModel;
	private ReformHistoryAdapter mAdapter;
	private WorkOrderModel workOrderModel;
	private TEPIHistoryBean.Item item;
	@BindView(R.id.reply_rv)
	RecyclerView replyRv;
	@BindView(R.id.tv_reply)
	TextView replyTv;

	/**
	 * Replies that already have content, shown by adapter. waitReplyList holds those whose content
	 * is still empty, and the reply button offers them for answering.
	 */
	private final List<ReplyBean.ResultsBean> replyList = new ArrayList<>();
	private final List<ReplyBean.ResultsBean> waitReplyList = new ArrayList<>();

	private RelayAdapter adapter;

	/**
	 * Reply id picked in showRepayDialog and read later in onActivityResult.
	 */
	private int replayId;

	/**
	 * When true the reply button stays hidden, and getHistoryData reveals goGongdan showing the
	 * item label.
	 */
	boolean rectifySource;//跳转来源

	@Override
	protected int getLayoutId() {
		return R.layout.activity_reform_t_e_p_i;
	}

	String titleStr;

	@Override
	protected void initView() {
		rectifySource = getIntent().getBooleanExtra("rectifySource", false);

		// Paired with the unregister in onDestroy; without it HistoryEvent posts would not reach
		// this activity.
		EventBus.getDefault().register(this);
		project_id = getIntent().getStringExtra("project_id");
		rectify_id = getIntent().getStringExtra("rectify_id");
		addModel = ViewModelProviders.of(this).get(AddModel.class);
		workOrderModel = ViewModelProviders.of(this).get(WorkOrderModel.class);
		tittleBar.setTxtCenter("历史记录");
		replyTv.setVisibility(View.GONE);
		tittleBar.setRightGone();

		// With more than one waiting reply, a picker dialog is shown and the chosen entry's id and
		// description are used. With exactly one, it is used directly, but only if its
		// is_msg_reply flag is set. While hasReply is true the tap does nothing.
		replyTv.setOnClickListener(v -> {
			int i = waitReplyList.size();
			if (!hasReply && i > 1) {
				SelectReplayDialog dialog = SelectReplayDialog.newInstance();
				dialog.setData(waitReplyList);
				// commitAllowingStateLoss lets the dialog be added even after the activity state
				// has been saved, instead of throwing.
				getSupportFragmentManager().beginTransaction()
						.add(dialog, "skip").commitAllowingStateLoss();

				dialog.setOnItemClickBackListener(new SelectReplayDialog.onItemClickBackListener() {
					@Override
					public void onItemBack(int id, String item) {
						dialog.dismiss();
						titleStr = item;
						showRepayDialog(id);
					}
				});
			} else {
				if (!hasReply && i > 0) {
					ReplyBean.ResultsBean bean = waitReplyList.get(0);
					if (bean.is_msg_reply) {
						titleStr = bean.getItem_desc();
						showRepayDialog(bean.getId());
					}
				}
			}
		});

		mAdapter = new ReformHistoryAdapter(R.layout.reform_history_item, list, project_id);

		adapter = new RelayAdapter(R.layout.reply_item, replyList);
		replyRv.setAdapter(adapter);

		smartRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
		// autoRefresh fires the listener set just above, so the first history load starts here
		// rather than through a direct call.
		smartRefreshLayout.autoRefresh();

		recycleData.setLayoutManager(new LinearLayoutManager(this));
		recycleData.setAdapter(mAdapter);
		goGongdan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// item comes from getHistoryData, which makes this row visible only when
				// rectifySource is set and after item has been assigned. The ids go through
				// Integer.parseInt, so they must be numeric strings.
				ARouter.getInstance().build("/ALREADYPENDING_/BASEACTIVITY/TEPI")
						.withString("TABLE_NAME", item.getTable_name())
						.withString("lable", item.getLabel())
						.withInt("ITEM_ID", Integer.parseInt(item.getItem_id()))
						.withInt("type", item.getP_type())
						.withInt("IS_REPLY", 1)
						.withInt("PROJECT_ID", Integer.parseInt(project_id))
						.navigation();
			}
		});

		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				if (view.getId() == R.id.tv_del) {
					// An empty rectify_history_id leaves id at 0, and the delete request is still
					// sent with that value.
					int id = 0;
					if (!TextUtils.isEmpty(list.get(
							position).rectify_history_id)) {
						id = Integer.parseInt(list.
								get(position).rectify_history_id);
					}
					workOrderModel.rectifyHistoryDel(id).observe(ReformTEPIActivity.this,
							new Observer<HttpResponse<Object>>() {
								@Override
								public void onChanged(HttpResponse<Object> objectHttpResponse) {
									if (objectHttpResponse.getCode() == 200) {
										ToastUtils.showShort("删除成功");
										// On success, other screens are notified through EventBus
										// and this list is reloaded; a non-200 response produces
										// no feedback.
										EventBus.getDefault().post(new DelTepiEvent());
										EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
										getHistoryData();
									}
								}
							});
				}
			}
		});
	}

	final void showRepayDialog(int id) {
		// Request code 234 links this launch to the check in onActivityResult, which reads
		// replayId to know which reply is being answered.
		replayId = id;
		Intent intent = new Intent();
		intent.setClass(ReformTEPIActivity.this, TEPiReplayActivity.class);
		intent.putExtra("title",titleStr);
		startActivityForResult(intent, 234);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is not checked, so any return that carries data is processed; empty content
		// stops with a toast before any request is sent.
		if (requestCode == 234 && data != null) {
			String content = data.getStringExtra("content");
			String status = data.getStringExtra("status");
			if (TextUtils.isEmpty(content)) {
				ToastUtils.showShort("回复内容不能为空");
				return;
			}
			// Relies on mData from a completed history load for the table name and item id. On
			// success the replies are reloaded, so the answered entry moves from waitReplyList to
			// replyList.
			workOrderModel.replyMsg(Integer.parseInt(project_id), mData.getItem().getTable_name(), content, replayId, Integer.parseInt(mData.getItem().getItem_id()), status).observe(ReformTEPIActivity.this, new Observer<HttpResponse>() {
				@Override
				public void onChanged(HttpResponse objectHttpResponse) {
					if (objectHttpResponse != null
							&& objectHttpResponse.getCode() == 200) {
						ToastUtils.showShort("回复成功");
						getReplyData();
					}
				}
			});
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// MediaManager follows the activity lifecycle: it is resumed and paused with the activity
		// and released when the activity is destroyed.
		MediaManager.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MediaManager.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MediaManager.release();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Runs on the main thread, so the reload and its view updates happen where views may be
	 * touched.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void HistoryEvent(HistoryEvent event) {
		getHistoryData();
	}

	private void refresh() {
		getHistoryData();
	}

	/**
	 * Starts true, so the reply button does nothing until getReplyData finds at least one result
	 * with is_msg_reply set.
	 */
	private boolean hasReply = true;

	/**
	 * On a message whose what equals BOND, toggles the soft keyboard through InputMethodManager
	 * with HIDE_NOT_ALWAYS.
	 */
	private final Handler handler = new Handler() {//创建handler
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == BOND) {
				InputMethodManager methodManager = (InputMethodManager) ReformTEPIActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);

				methodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	};

	private final int BOND = 1;

	private void getReplyData() {
		// With no loaded item or item id there is nothing to query, so no request is made.
		if (mData == null
				|| mData.getItem() == null
				|| TextUtils.isEmpty(mData.getItem().getItem_id())) {

			return;
		}
		workOrderModel.getRepalyData(project_id,
				mData.getItem().getTable_name(),
				Integer.parseInt(mData.getItem().getItem_id())).observe(ReformTEPIActivity.this, new Observer<ReplyBean>() {
			@Override
			public void onChanged(ReplyBean replyBean) {
				// Reset on each response so hasReply reflects only the latest results; it becomes
				// false if any result has is_msg_reply set.
				hasReply = true;
				if (replyBean != null) {
					List<ReplyBean.ResultsBean> results = replyBean.getResults();
					// A null or empty result leaves both lists with their previous contents. Each
					// result goes to waitReplyList when its reply content is empty, otherwise to
					// replyList, and titleStr ends up holding the last result's description.
					// Example: three results, one flagged is_msg_reply with empty content and two
					// with content, give one waiting and two answered entries and show the button.
					// A tap then opens the reply screen for the single waiting entry.
					if (results != null && !results.isEmpty()) {
						replyList.clear();
						waitReplyList.clear();
						for (ReplyBean.ResultsBean replyListBean : results) {
							titleStr = replyListBean.getItem_desc();
							if (replyListBean.is_msg_reply) {
								hasReply = false;
							}
							if (TextUtils.isEmpty(replyListBean.getReply_content())) {
								waitReplyList.add(replyListBean);
							} else {
								replyList.add(replyListBean);
							}
						}
					}
				}
				if(!hasReply){
					replyTv.setVisibility(View.VISIBLE);
				}else{
					replyTv.setVisibility(View.GONE);
				}
				// rectifySource overrides the flag and keeps the button hidden on that entry path.
				if(rectifySource){
					replyTv.setVisibility(View.GONE);
				}
				// A successful history load ends the refresh here, whether it was started by
				// autoRefresh or by a pull.
				smartRefreshLayout.finishRefresh();
				adapter.setNewData(replyList);
			}
		});
	}

	private void getHistoryData() {
		addModel.plan_rectifysHistory(project_id, rectify_id).observe(ReformTEPIActivity.this, new Observer<HttpResponse<TEPIHistoryBean>>() {
			@Override
			public void onChanged(HttpResponse<TEPIHistoryBean> tepiHistoryBeanHttpResponse) {
				if (tepiHistoryBeanHttpResponse != null
						&& tepiHistoryBeanHttpResponse.getCode() == 200) {
					mData = tepiHistoryBeanHttpResponse.getData();
					// The history list is replaced whole on each successful load. If it comes back
					// empty the activity finishes, so deleting the last entry closes the screen on
					// reload.
					list.clear();
					list.addAll(mData.getRectify_history_list());
					mAdapter.setNewData(list);
					item = mData.getItem();
					if(rectifySource){
						goGongdan.setVisibility(View.VISIBLE);
						centerTxt.setText(item.getLabel());
					}
					if (list.isEmpty()) {
						finish();
					}
				}
				// A failed response keeps the previous mData, so replies still reload for the
				// earlier item; the spinner is stopped here only when nothing has loaded yet.
				if (mData != null) {
					getReplyData();
				} else {
					smartRefreshLayout.finishRefresh();
				}
			}
		});
	}

	/**
	 * Item decoration for a grouped grid adapter. Only items whose adapter type is 68 and whose
	 * child type is 6 get offsets, laid out in rows of three counted from the nearest preceding
	 * child whose getPosition() is 0.
	 */
	public final static class GirdViewSpaceF extends GirdViewSpace {//处理gridLayout之间的间距，分割线同理
		private final AbsGroupAdapter mAdapter;
		private final ArrayList<GroupEntity> list;
		/**
		 * Index of the child that starts the current run. It is kept across calls, so if the
		 * backward walk finds no start the previous value is reused.
		 */
		private int childPosition1;


		public GirdViewSpaceF(int spanCount, int space, AbsGroupAdapter adapter, ArrayList<GroupEntity> list) {
			super(spanCount, space);
			this.mAdapter = adapter;
			this.list = list;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			// The adapter position is mapped to a group and to a child index within it, and both
			// index the list passed to the constructor, so that list must match the adapter's
			// data.
			int position = parent.getChildAdapterPosition(view);//所有数据列表里面的位置
			int type = mAdapter.judgeType(position);
			if (type == 68) {
				int groupPosition = mAdapter.getGroupPositionForPosition(position);//组的位置
				int childPosition = mAdapter.getChildPositionForPosition(groupPosition, position);//组内子项的位置

				List<ChildEntity> children = list.get(groupPosition).getChildren();//所有子项列表
				ChildEntity childParent = children.get(childPosition);//子项中的具体子项

				if (childParent.getChildType() == 6) {
					if (childParent.getPosition() == 0) {
						childPosition1 = childPosition;
					} else {
						// walk back to the first item of this row group
						int index = childPosition;
						ChildEntity childParent111 = childParent;
						// Steps back one child at a time until one with getPosition() 0 is found,
						// or until the index leaves the list, which ends the loop through the
						// null.
						while (childParent111 != null && childParent111.getPosition() != 0) {
							index--;
							if (index >= children.size() || index < 0) {
								childParent111 = null;
							} else {
								childParent111 = children.get(index);
								if (childParent111 != null && childParent111.getPosition() == 0) {
									childPosition1 = index;
								}
							}
						}

					}
					if (childParent.getPosition() == 0) {
						outRect.left = space * 2;
					} else {
						outRect.left = space;
					}
					outRect.right = 0;

					// Column within a row of three, counted from the run start. Example: with the
					// run starting at child 4, child 6 gives (6-4)%3 = 2, so left = space; below,
					// (6-4+1)%3 = 0 marks it as the third column, so right = space*2 and left = 0.
					// Child 7 gives 0, so left = space*2.
					int i = (childPosition - childPosition1) % 3;//分割第一竖行
					if (i == 0) {
						outRect.left = space * 2;
					} else {
						outRect.left = space;
					}
					// The run-start child itself is column 0 and keeps right = 0.
					if (childParent.getPosition() != 0) {
						int columnInRow = (childPosition - childPosition1 + 1) % 3;//分割第三竖行

						if (columnInRow == 0) {
							outRect.right = space * 2;
							outRect.left = 0;
						} else {
							outRect.right = 0;
						}
					}
				}
			}
		}
	}
}
