/*
 * Flattens sections of children into one RecyclerView list, with a header item before each
 * section's children. getItemCount rebuilds a map from each header's position to its section
 * index. The view-type and bind methods use that map to tell headers from children and to turn a
 * flat position into a section, a position within that section, and a child index that skips
 * headers. Binding also sets full span on staggered-grid layout params for headers only.
 */
package com.alvato.botola.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import java.util.List;

public abstract class SectionedGridAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

  /**
   * Maps header position to section index; it is refilled by getItemCount, and every lookup reads
   * the latest fill. The lookups need keys to iterate in ascending order, which ArrayMap gives
   * here because it orders entries by hash code, the int value itself for Integer keys.
   */
  private final android.support.v4.util.ArrayMap<Integer, Integer> headerPositions = new android.support.v4.util.ArrayMap<>();
  private boolean showHeaders;

  public abstract void bindChild(VH holder, int section, int sectionPosition, int position);

  public abstract int getSectionCount();

  public abstract void bindHeader(VH holder, int section);

  public abstract int getSectionChildCount(int section);


  /**
   * Section positions are recomputed in getItemCount, so telling the view the data changed is
   * enough.
   */
  public void rebuild() {
    notifyDataSetChanged();
  }

  public final boolean isHeaderPosition(int position) {
    return headerPositions.get(position) != null;
  }

  /**
   * Walks the header keys in ascending order to find the last header before position, and returns
   * {that header's section, index within the section}. For example, with headers at 0 and 3,
   * position 5 gives {section of header 3, 1}.
   */
  private int[] resolveSection(int position) {
    synchronized (headerPositions) {
      Integer result = -1;
      for (Integer positionVal : headerPositions.keySet()) {
        if (position <= positionVal) {
          break;
        }
        result = positionVal;
      }

      return new int[]{headerPositions.get(result), position - result - 1};
    }
  }

  @Override
  public final int getItemCount() {
    headerPositions.clear();

    int total = 0;
    // With child counts 2, 0, 3, headers go at 0 (section 0) and 3 (section 2), section 1 is
    // skipped, and the total is 7.
    for (int i = 0; i < getSectionCount(); i++) {
      int itemCount = getSectionChildCount(i);
      if (showHeaders || itemCount > 0) {
        headerPositions.put(total, i);
        total += itemCount + 1;
      }
    }

    return total;
  }

  @Override
  @Deprecated
  public final int getItemViewType(int position) {
    if (isHeaderPosition(position)) {
      return getHeaderViewType(headerPositions.get(position));
    } else {
      int[] sectionIndices = resolveSection(position);
      int section = sectionIndices[0];
      int relative = sectionIndices[1];

      // Subtracts the headers shown up to this point: the index of this child's header among the
      // headers, plus one (empty sections may have no header).
      int sectionPosition = position - (headerPositions.indexOfKey(position - relative - 1) + 1);
      // Arguments map to the parameters as section, index within the section, and child index
      // across all sections. With headers at 0 and 3, position 5 passes (2, 1, 3).
      return getChildViewType(section, relative, sectionPosition);
    }
  }

  public int getHeaderViewType(int section) {
    return -2;
  }

  public int getChildViewType(int section, int sectionPosition, int position) {
    return -1;
  }

  @Override
  @Deprecated
  public final void onBindViewHolder(VH holder, int position) {
    StaggeredGridLayoutManager.LayoutParams layoutParamsStagg = null;
    // Plain grid params are replaced by new match-width, wrap-height staggered params, existing
    // staggered params are reused, and any other params are left unchanged.
    if (holder.itemView.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
      layoutParamsStagg = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    } else if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
      layoutParamsStagg = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
    }

    if (isHeaderPosition(position)) {
      if (layoutParamsStagg != null)
        layoutParamsStagg.setFullSpan(true);
      bindHeader(holder, headerPositions.get(position));
    } else {
      if (layoutParamsStagg != null)
        layoutParamsStagg.setFullSpan(false);

      int[] sectionIndices = resolveSection(position);
      int section = sectionIndices[0];
      int relative = sectionIndices[1];
      int sectionPosition = position - (headerPositions.indexOfKey(position - relative - 1) + 1);
      bindChild(holder, section, relative, sectionPosition);
    }
    if (layoutParamsStagg != null)
      holder.itemView.setLayoutParams(layoutParamsStagg);
  }

  @Override
  @Deprecated
  public final void onBindViewHolder(VH holder, int position, List<Object> payloads) {
    // The base adapter's payload version calls the two-argument onBindViewHolder, so payloads are
    // ignored and every bind is a full bind.
    super.onBindViewHolder(holder, position, payloads);
  }
}
