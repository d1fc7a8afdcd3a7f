/*
 * Binds assessment header entities to the rows of a RecyclerView. Each row shows a status colour
 * and legend taken from IsComplete and IsSubmitted, approval, verification and acceptance icons, a
 * rating, a reformatted date and a tower description. Rows that carry a user input rating get an
 * options menu whose delete action asks for confirmation. It then either posts a header with
 * status false to the server through AppController or deletes locally, depending on network state,
 * and both paths send a local "HSEList" broadcast. Taps on other rows go to HSEListAdapterListener
 * by position, and updateRepos swaps the list through DiffUtil. parentContext, sessionManager and
 * controller are only set in onCreateViewHolder, so the menu, network check and delete paths rely
 * on a holder having been created first.
 */
package com.lanrivio.hseassessment.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanrivio.hseassessment.R;
import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.controller.AppController;
import com.lanrivio.hseassessment.database.AppDatabaseHSEHeader;
import com.lanrivio.hseassessment.entity.hseHeaderEntity;
import com.lanrivio.hseassessment.interfaces.VolleyCallback;
import com.lanrivio.hseassessment.model.HSEHeaderEnt;
import com.lanrivio.hseassessment.utils.MyDiffCallback;
import com.lanrivio.hseassessment.view.ListHSEAssessmentViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class ListHSEAssessmentRVAdapter extends RecyclerView.Adapter<ListHSEAssessmentViewHolder> {

    /**
     * Constructor context, used for colour resources and the row-tap toast.
     */
    private Context mContext;
    /**
     * Context of the RecyclerView parent, captured in onCreateViewHolder and used for popups,
     * dialogs, the database, connectivity and broadcasts.
     */
    private Context parentContext;
    /**
     * Held by reference: removeData removes from this same list, and updateRepos replaces it.
     */
    private List<hseHeaderEntity> listHSEAssessment;
    private HSEListAdapterListener listener;
    private SparseBooleanArray animationItemsIndex;
    /**
     * Static, so one value is shared by every instance of this adapter; removeData puts it back to
     * -1.
     */
    private static int currentSelectedIndex = -1;
    AppController controller;
    private SessionManager sessionManager;

    public ListHSEAssessmentRVAdapter(Context mContext, List<hseHeaderEntity> list, HSEListAdapterListener listener) {
        this.mContext = mContext;
        this.listHSEAssessment = list;
        this.listener = listener;
    }

    @Override
    public ListHSEAssessmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_hselistassessment_row_temp, parent, false);
        ListHSEAssessmentViewHolder holder = new ListHSEAssessmentViewHolder(itemView);

        // These three are overwritten on every holder creation, and the delete code reads
        // whichever values were set last.
        parentContext = parent.getContext();
        sessionManager = new SessionManager(parentContext);
        controller = new AppController();

        return holder;
    }

    @Override
    public void onBindViewHolder(final ListHSEAssessmentViewHolder holder, final int position) {
        // IsComplete
        // 0 = uncompleted
        // 1 = Completed
        if (listHSEAssessment.get(position).IsComplete.equals("0") && !listHSEAssessment.get(position).IsSubmitted) {
            holder.ImageIndicator.setBackgroundColor(mContext.getResources().getColor(R.color.my_red));
            holder.LegendIndicator.setText("Not Completed");
            holder.ImageLegendIndicator.setImageResource(R.drawable.ic_error_outline);
        } else if (listHSEAssessment.get(position).IsComplete.equals("1") && !listHSEAssessment.get(position).IsSubmitted) {
            holder.ImageIndicator.setBackgroundColor(mContext.getResources().getColor(R.color.bottom_bar_blue));
            holder.LegendIndicator.setText("Completed");
            holder.ImageLegendIndicator.setImageResource(R.drawable.ic_check_circle);
        } else {
            holder.ImageIndicator.setBackgroundColor(mContext.getResources().getColor(R.color.green));
            holder.LegendIndicator.setText("Submitted");
            holder.ImageLegendIndicator.setImageResource(R.drawable.ic_check_circle_submit);
        }

        // Show Approved / Verified indicators
        if (listHSEAssessment.get(position).IsApproved != null) {
            if (listHSEAssessment.get(position).IsApproved == 1) {
                holder.ivApprovedIndicator.setVisibility(View.VISIBLE);
                holder.tvApprovedIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.ivApprovedIndicator.setVisibility(View.GONE);
                holder.tvApprovedIndicator.setVisibility(View.GONE);
            }
        } else {
            holder.ivApprovedIndicator.setVisibility(View.GONE);
            holder.tvApprovedIndicator.setVisibility(View.GONE);
        }

        if (listHSEAssessment.get(position).IsVerified != null) {
            if (listHSEAssessment.get(position).IsVerified == 1) {
                holder.ivVerifiedIndicator.setVisibility(View.VISIBLE);
                holder.tvVerifiedIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.ivVerifiedIndicator.setVisibility(View.GONE);
                holder.tvVerifiedIndicator.setVisibility(View.GONE);
            }
        } else {
            holder.ivVerifiedIndicator.setVisibility(View.GONE);
            holder.tvVerifiedIndicator.setVisibility(View.GONE);
        }

        holder.AuditorText.setText(listHSEAssessment.get(position).Pembuat);

        /**
         *  We display user input rating when exist, if not we display from Rating field (alias system rating)
         */
        if (listHSEAssessment.get(position).InputRating != null && listHSEAssessment.get(position).InputRating != 0) {
            holder.RatingText.setText(listHSEAssessment.get(position).InputRating + " / 4");
            holder.IconSystem.setVisibility(View.VISIBLE);
            holder.buttonViewOptions.setVisibility(View.VISIBLE);
        } else {
            holder.RatingText.setText(listHSEAssessment.get(position).Rating + " / 4");
            holder.IconSystem.setVisibility(View.GONE);
            holder.buttonViewOptions.setVisibility(View.GONE);
        }

        holder.IDAssessment.setText(listHSEAssessment.get(position).HSE_Assesment_ID);
        holder.DeskripsiAssessment.setText(listHSEAssessment.get(position).Deskripsi);

        try {
            // Initiate input context
            SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // Parses the stored yyyy-MM-dd text and reprints it as day, full English month name
            // and year. If parsing throws for any reason, the catch shows the raw stored string
            // instead.
            Date dateInput = sdfInput.parse(listHSEAssessment.get(position).Tanggal_Assesment);

            // Initiate output context
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
            String dateOutput = sdf.format(dateInput);

            holder.TanggalAssessment.setText(dateOutput);
        } catch (Exception ex) {
            holder.TanggalAssessment.setText(listHSEAssessment.get(position).Tanggal_Assesment);
        }

        // Only null hides the description; an empty string keeps the view visible with no text.
        if (listHSEAssessment.get(position).TowerDes != null) {
            holder.tvTLZDes.setText(listHSEAssessment.get(position).TowerDes);
            holder.tvTLZDes.setVisibility(View.VISIBLE);
        } else {
            holder.tvTLZDes.setVisibility(View.GONE);
        }

        /**
         * Show accepted icon if assessment is accepted or submitted
         */
        if ((listHSEAssessment.get(position).IsAccepted != null && listHSEAssessment.get(position).IsAccepted != 0) || listHSEAssessment.get(position).IsSubmitted) {
            holder.iconAccepted.setVisibility(View.VISIBLE);
        } else {
            holder.iconAccepted.setVisibility(View.GONE);
        }

        // The assessment this row shows is kept with its menu, so a later change of the list
        // cannot point the confirmation at another row.
        final String idAssessment = listHSEAssessment.get(position).HSE_Assesment_ID;
        // The click listener is replaced on every bind, so a reused holder never keeps the
        // previous row's menu action.
        holder.buttonViewOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(parentContext, holder.buttonViewOptions);
                popup.inflate(R.menu.context_menu);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the delete item is handled here; returning false leaves any other
                        // menu item unconsumed.
                        if (item.getItemId() != R.id.action_deleteitem) {
                            return false;
                        }
                        new AlertDialog.Builder(parentContext)
                                .setTitle("Confirm")
                                .setMessage("Hapus Assessment?")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // Connectivity is checked when Yes is pressed, not when
                                        // the menu was opened.
                                        if (isNetworkAvailable()) {
                                            deleteAssessment(idAssessment);
                                        } else {
                                            deleteAssessmentOffline(idAssessment);
                                        }
                                    }})
                                .setNegativeButton(android.R.string.no, null).show();

                        return true;
                    }
                });

                popup.show();
            }
        });

        // Row taps are wired with the position known at bind time.
        applyClickEvents(holder, position);
    }

    @Override
    public int getItemCount() {
        return listHSEAssessment.size();
    }

    /**
     * Removes the entry from the backing list and clears the shared selection index, since
     * positions after the removed entry move down by one.
     */
    public void removeData(int position) {
        listHSEAssessment.remove(position);
        resetCurrentIndex();
    }

    private void resetCurrentIndex() {
        currentSelectedIndex = -1;
    }

    /**
     * The click reads the list at the bind-time position. A row with a non-zero input rating shows
     * a toast instead of calling the listener, so only system-rated rows open details.
     */
    private void applyClickEvents(ListHSEAssessmentViewHolder holder, final int position) {
        holder.listHSEContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 *  Display Toast if user input rating exists */
                if (listHSEAssessment.get(position).InputRating != null && listHSEAssessment.get(position).InputRating != 0) {
                    Toast.makeText(mContext, "No detail.", Toast.LENGTH_LONG).show();
                } else {
                    listener.onListHSERowClicked(position);
                }

            }
        });
    }

    /**
     * Implemented by the host screen, which receives the tapped row's index in the current list.
     */
    public interface HSEListAdapterListener {
        void onListHSERowClicked(int position);
    }

    public void updateRepos(List<hseHeaderEntity> repos){
        // The diff is computed from the old and new lists before the field is replaced. The new
        // list is assigned before dispatchUpdatesTo, so any rebinding it triggers reads the new
        // data.
        final MyDiffCallback diffCallback = new MyDiffCallback(this.listHSEAssessment, repos);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.listHSEAssessment = repos;
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Returns true only when there is an active network and it reports connected; no network info
     * counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager)
                parentContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnected()) {
            isAvailable = true;
        }
        return isAvailable;
    }

    /**
     * Sends a header carrying status false, the user's nik, token and project code, the assessment
     * id and a fixed date string. It is serialised with Gson and posted to the SaveHeader endpoint
     * through AppController.SaveGeneralObject.
     */
    private void deleteAssessment(final String id_hse_assessment) {
        final AppDatabaseHSEHeader database = AppDatabaseHSEHeader.getAppDatabase(parentContext);
        Gson gson = new Gson();
        HSEHeaderEnt headerEnt = new HSEHeaderEnt();
        headerEnt.setTanggal_Assesment("01-Jan-1900");
        headerEnt.setPengubah(sessionManager.getUserDetails().get("nik"));
        headerEnt.setTokenID(sessionManager.getUserToken());
        headerEnt.setKodeProyek(sessionManager.getKodeProyek());
        headerEnt.setIDAssessment(id_hse_assessment);
        headerEnt.setStatus(false);
        String jsonHeader = gson.toJson(headerEnt);
        controller.SaveGeneralObject(parentContext,jsonHeader, new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onSave(String result, String message) {
                // The server message is always shown, even when the save did not succeed.
                Toast.makeText(parentContext,message,Toast.LENGTH_SHORT).show();
                // A result equal to the text "null" counts as failure. Only other results send the
                // refresh broadcast and delete the local copy.
                if (!result.equals("null")){
                    // Send broadcast receiver to update list if save operation was true
                    Intent intent = new Intent("HSEList");
                    LocalBroadcastManager.getInstance(parentContext).sendBroadcast(intent);
                    database.hseHeaderDao().deleteAssessment(id_hse_assessment);
                }
            }
        },"REST/API/Transaction/HSEAssessment/SaveHeader");
    }

    /**
     * Offline path: calls the DAO's offline delete for the id, shows a toast and sends the same
     * refresh broadcast as the online path.
     */
    private void deleteAssessmentOffline(final String id_hse_assessment) {
        final AppDatabaseHSEHeader database = AppDatabaseHSEHeader.getAppDatabase(parentContext);
        database.hseHeaderDao().deleteAssessmentOffline(id_hse_assessment);
        Toast.makeText(parentContext,"success save offline",Toast.LENGTH_SHORT).show();

        // Send broadcast receiver to update list
        Intent intent = new Intent("HSEList");
        LocalBroadcastManager.getInstance(parentContext).sendBroadcast(intent);

    }
}
