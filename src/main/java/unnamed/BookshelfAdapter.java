/*
 * Shows one row per BookEntity with name, author and a reading-progress line. submitList replaces
 * the whole list with a copy and redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Rows of books: the bookshelf, and the results of a search. */
public class BookshelfAdapter extends BaseListAdapter<BookEntity, ItemFictionBookBinding> {

    public BookshelfAdapter(ArrayList<BookEntity> data) {
        super(data);
    }

    /** Shows these books in place of the ones shown. */
    public void submitList(List<BookEntity> books) {
        // Copies the list, so later changes to the caller's list do not alter what the adapter
        // holds. notifyDataSetChanged then rebinds every row without comparing old and new items.
        data = new ArrayList<>(books);
        notifyDataSetChanged();
    }

    @Override
    public ItemFictionBookBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemFictionBookBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemFictionBookBinding binding, BookEntity item, int position, int viewType) {
        binding.nameView.setText(item.name);
        binding.authorView.setText(item.author);
        // A shelf book shows where its reader stopped; a search result has read nothing.
        binding.chapterView.setVisibility(item.lastChapter == null ? View.GONE : View.VISIBLE);
        // Clearing the text for a book with no progress keeps a recycled row from carrying over
        // another book's chapter.
        binding.chapterView.setText(item.lastChapter == null ? "" : "读到：" + item.lastChapter);
    }
}
