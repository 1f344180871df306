/*
 * Shows website categories in one list and the websites of the chosen category in another, inside
 * a pull-to-refresh layout. On creation it requests the categories with the user's is_vip flag. It
 * selects the first one and calls autoRefresh, whose listener runs refreshWebsites: that resets
 * page to 1, bumps requestSeq, clears the list and loads page 1. Load-more increments page and
 * appends the next page. Each request carries the requestSeq at send time, and responses from an
 * older refresh are dropped. The sort menu sets sortField and sortOrder and reloads, and errors or
 * an empty result replace the website list with errorView.
 */
package com.app.htgjx2026.View.Index;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Application.MyApplication;
import com.app.htgjx2026.R;
import com.app.htgjx2026.View.BrowserActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.CategoryAdapter;
import unnamed.FragmentWebsiteBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.ShowItemAdapter;
import unnamed.InsetsListenerHelper;

public class WebsiteFragment extends Fragment
{

	public FragmentWebsiteBinding binding ;
	/**
	 * Entries are HashMaps holding the category "name" and "id" as strings.
	 */
	public ArrayList categoryList = new ArrayList() ;
	public CategoryAdapter categoryAdapter ;
	public RecyclerView categoryRecyclerView ;
	/**
	 * Entries hold "name", "content", "official", "icon" and "url"; loadWebsites only appends, and
	 * only refreshWebsites clears.
	 */
	public ArrayList websiteList = new ArrayList() ;
	public ShowItemAdapter itemAdapter ;
	public RecyclerView websiteRecyclerView ;
	public SmartRefreshLayout refreshLayout ;
	/**
	 * Page of the latest request, starting at 1. loadMore increments it before sending and a
	 * failed load-more decrements it back.
	 */
	public int page = 1;
	/**
	 * Example: while page 3 loads with seq 2, a category click refreshes and makes it 3; the page
	 * 3 reply then fails the seq check and is not appended to the new list.
	 */
	private int requestSeq = 0 ;
	/**
	 * Stays empty until categories load or one is clicked; a request sent before that uses
	 * "category_id=" with no value.
	 */
	public String categoryId = "" ;
	public TextView sortLabel ;
	// 排序字段： latest=created_at, hottest=official, views=visit_count
	public String sortField = "created_at";
	public String sortOrder = "desc";    // 排序方向，默认降序

	@Override
	public View onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState )
	{
		binding = FragmentWebsiteBinding.inflate( getLayoutInflater() ) ;
		bindViews() ;
		initLists() ;
		return binding.getRoot() ;
	}

	@Override
	public void onViewCreated( View view , Bundle savedInstanceState )
	{
		super.onViewCreated( view , savedInstanceState ) ;
		// 应用 WindowInsetsListener
		InsetsListenerHelper.setInsetsListener(
				binding.getRoot() ,
				( v , insets ) -> applyInsets( v , insets )
		) ;
	}

	public final WindowInsetsCompat applyInsets( View v , WindowInsetsCompat insets )
	{
		return AppUtils.applyBottomInsetPaddingWithMargin(
				v , insets ,
				requireContext()
		) ;
	}

	private void bindViews()
	{
		categoryRecyclerView = binding.categoryRecycler ;
		websiteRecyclerView = binding.websiteRecycler ;
		refreshLayout = binding.refreshLayout ;
		sortLabel = binding.sortLabel;
		// Matches the default sortField "created_at", so the label agrees with the menu's checked
		// item.
		sortLabel.setText( "最新发布" );
	}
	private void initLists()
	{
		categoryAdapter = new CategoryAdapter( categoryList ) ;
		categoryRecyclerView.setLayoutManager( new LinearLayoutManager( requireActivity() ) ) ;
		categoryRecyclerView.setAdapter( categoryAdapter ) ;
		// 注册事件
		categoryAdapter.setOnItemClickListener( ( v , position , item ) -> onCategoryClick( v , position , ( HashMap ) item ) ) ;
		itemAdapter = new ShowItemAdapter( websiteList ) ;
		websiteRecyclerView.setLayoutManager( new LinearLayoutManager( requireActivity() ) ) ;
		websiteRecyclerView.setAdapter( itemAdapter ) ;
		itemAdapter.setOnItemClickListener( (v,position, item) -> onWebsiteClick( v , position , (HashMap) item ) );
		// autoRefresh calls into onRefresh, so category selection reloads through this listener.
		refreshLayout.setOnRefreshListener( this::onRefresh ) ;
		refreshLayout.setOnLoadMoreListener( this::onLoadMore ) ;
		// Called last because its success path uses categoryAdapter and refreshLayout, which must
		// already be set up.
		loadCategories() ;
		sortLabel.setOnClickListener( this::onFilterClick );
	}
	private void onRefresh( RefreshLayout refreshLayoutEvent )
	{
		refreshWebsites( categoryId );
	}
	private void onLoadMore( RefreshLayout refreshLayoutEvent )
	{
		loadMore( categoryId );
	}
	private void onWebsiteClick( View v , int position , HashMap item )
	{
		Intent intent = new Intent( getContext() , BrowserActivity.class ) ;
		// If the entry has no "url", String.valueOf passes the text "null".
		intent.putExtra( "url" , String.valueOf( item.get( "url" ) ) );
		startActivity( intent );
	}
	private void onFilterClick( View v )
	{
		showFilterMenu();
	}
	private void loadCategories()
	{
		JSONObject userInfo = MyApplication.getAppHelper().getUserInfo() ;
		// Stays "0" when there is no user info or when reading "vip" throws.
		String vip = "0" ;
		if( userInfo != null )
		{
			try
			{
				vip = userInfo.getString( "vip" ) ;
			}
			catch( JSONException e )
			{
				e.printStackTrace();
			}
		}

		String categoryUrl = AppConfig.channel + "api/website_category.php"  ;
		// vip is appended as is, without URL encoding.
		categoryUrl = categoryUrl + "?is_vip=" +vip;
		// 创建请求
		HttpClient.getInstance().get( categoryUrl , new HttpCallback()
		{
			@Override
			public void onSuccess( String result )
			{
				try
				{
					// 解析JSON数据
					JSONObject jsonObject = new JSONObject( result );
					JSONArray jsonArray = jsonObject.getJSONArray( "data" );
					// 清空原有分类数据
					categoryList.clear();
					// 遍历解析分类数据
					for( int i = 0 ; i < jsonArray.length() ; i++ )
					{
						JSONObject categoryItem = jsonArray.getJSONObject( i ) ;
						String id = categoryItem.getString( "id" ) ;
						String categoryName = categoryItem.getString( "name" ) ;
						HashMap item = new HashMap() ;
						item.put( "name" , categoryName ) ;
						item.put( "id" , id ) ;
						categoryList.add( item ) ;
					}
					// The adapter is notified before selectItem so the selected position exists in
					// the displayed data.
					categoryAdapter.notifyDataSetChanged();
					if( !categoryList.isEmpty() )
					{
						// 默认选中第一个分类
						categoryId = ( ( HashMap ) categoryList.get( 0 ) ).get( "id" ).toString() ;
						categoryAdapter.selectItem( 0 ) ;

						// 加载该分类下的网站
						refreshLayout.autoRefresh() ;
					}
				}
				catch( JSONException e )
				{
					e.printStackTrace();
					showError( "分类加载失败" ) ;
				}
			}

			@Override
			public void onFailure( Exception e )
			{
				e.printStackTrace();
				showError( "网络连接失败" ) ;
			}
		} ) ;
	}

	/**
	 * Also used for the empty result, so errorView serves as both error and empty state.
	 */
	private void showError( String message )
	{
		binding.errorView.setVisibility( View.VISIBLE ) ;
		binding.errorText.setText( message ) ;
		binding.websiteRecycler.setVisibility( View.GONE ) ;
	}

	private void showContent()
	{
		binding.errorView.setVisibility( View.GONE ) ;
		binding.websiteRecycler.setVisibility( View.VISIBLE ) ;
	}
	private void onCategoryClick( View v , int position , HashMap item )
	{
		categoryAdapter.selectItem( position ) ;
		// autoRefresh then starts refreshWebsites with this new id and resets to page 1.
		categoryId = ( item ).get( "id" ).toString() ;
		refreshLayout.autoRefresh() ;
	}
	public final void loadMore( String id )
	{
		// The page is advanced before the request; the response handlers undo it if the load
		// fails.
		page++ ;
		loadWebsites( id );
	}

	public final void loadWebsites( String categoryId )
	{
		JSONObject userInfo = MyApplication.getAppHelper().getUserInfo() ;
		String vip = "0" ;
		if( userInfo != null )
		{
			try
			{
				vip = userInfo.getString( "vip" ) ;
			}
			catch( JSONException e )
			{
				e.printStackTrace();
			}
		}
		String url = AppConfig.channel + "api/websites_data.php" ;
		// Example: category 5, page 2, vip 0 and the default sort give
		// "?category_id=5&page=2&per_page=20&is_vip=0&sort=created_at&order=desc".
		url = url + "?category_id=" + categoryId + "&page=" + page + "&per_page=20&is_vip=" + vip +
				"&sort=" + sortField + "&order=" + sortOrder ;
		// Captured now so the callback can tell whether a refresh has happened since this request
		// was sent.
		final int seq = requestSeq ;
		HttpClient.getInstance().get( url , new HttpCallback()
		{
			@Override
			public void onSuccess( String result )
			{
				// A stale reply is dropped without touching the list or finishing the refresh or
				// load indicators.
				if( seq != requestSeq )
				{
					return ;
				}
				try
				{
					// 解析JSON数据
					JSONObject jsonObject = new JSONObject( result );
					JSONArray jsonArray = jsonObject.getJSONArray( "data" );
					// 遍历解析网站数据
					for( int i = 0 ; i < jsonArray.length() ; i++ )
					{
						JSONObject item = jsonArray.getJSONObject( i ) ;
						String name = item.getString( "name" ) ;
						String itemUrl = item.getString( "url" ) ;
						String icon = item.getString( "favicon" ) ;
						String content = item.getString( "description" ) ;
						String official = item.getString( "official" ) ;
						HashMap hashMap = new HashMap() ;
						hashMap.put( "name" , name ) ;
						hashMap.put( "content" , content ) ;
						hashMap.put( "official" , official ) ;
						hashMap.put( "icon" , icon ) ;
						hashMap.put( "url" , itemUrl ) ;
						websiteList.add( hashMap ) ;
					}
					itemAdapter.notifyDataSetChanged() ;
					// The branch follows the layout's current state: the empty check runs only
					// while refreshing, and a load-more that returns no rows just finishes
					// loading.
					if( refreshLayout.isRefreshing() )
					{
						refreshLayout.finishRefresh() ;
						if( websiteList.isEmpty() )
						{
							// 显示空状态
							showError( "暂无网站数据" ) ;
						}
						else
						{
							showContent() ;
						}
					}
					else if( refreshLayout.isLoading() )
					{
						refreshLayout.finishLoadMore() ;
					}
				}
				catch( JSONException e )
				{
					e.printStackTrace();
					if( refreshLayout.isRefreshing() )
					{
						refreshLayout.finishRefresh( false ) ;
						showError( "数据解析失败" ) ;
					}
					else if( refreshLayout.isLoading() )
					{
						// Rolling back lets the next load-more ask for the same page again.
						page-- ;
						refreshLayout.finishLoadMore( false ) ;
					}
				}
			}

			@Override
			public void onFailure( Exception e )
			{
				e.printStackTrace();
				// The failure is logged before the seq check, so stale failures are still printed.
				if( seq != requestSeq )
				{
					return ;
				}
				if( refreshLayout.isRefreshing() )
				{
					refreshLayout.finishRefresh( false ) ;
					showError( "网络请求失败" ) ;
				}
				else if( refreshLayout.isLoading() )
				{
					page-- ;
					refreshLayout.finishLoadMore( false ) ;
				}
			}
		} ) ;
	}

	public final void refreshWebsites( String categoryId )
	{
		page = 1 ;
		// Invalidates the seq captured by any request still in flight.
		requestSeq++ ;
		websiteList.clear() ;
		// Notifying right away shows the cleared list before the new page arrives.
		itemAdapter.notifyDataSetChanged();
		loadWebsites( categoryId );
	}
	public final void showFilterMenu()
	{
		PopupMenu popup = new PopupMenu( this.getContext() , sortLabel );
		popup.getMenuInflater().inflate( R.menu.menu_website_filter , popup.getMenu() );
		// 标记当前选中的排序项
		switch( sortField )
		{
			case "created_at":
				popup.getMenu().findItem( R.id.menu_latest ).setChecked( true );
				break;
			case "official":
				popup.getMenu().findItem( R.id.menu_hottest ).setChecked( true );
				break;
			case "visit_count":
				popup.getMenu().findItem( R.id.menu_views ).setChecked( true );
				break;
		}
		popup.setOnMenuItemClickListener( this::onFilterMenuItemClick ) ;
		popup.show();
	}

	public final boolean onFilterMenuItemClick( MenuItem item )
	{
		int id = item.getItemId() ;
		if( id == R.id.menu_latest )
		{
			sortField = "created_at";
			sortOrder = "desc";
			sortLabel.setText( "最新发布" );
		}
		else if( id == R.id.menu_hottest )
		{
			sortField = "official";
			sortOrder = "desc";
			sortLabel.setText( "官方认证" );
		}
		else if( id == R.id.menu_views )
		{
			sortField = "visit_count";
			sortOrder = "desc";
			sortLabel.setText( "最多浏览" );
		}
		// 重置页码并重新加载
		refreshWebsites( categoryId );
		// Returns true for every item id, and the reload above runs even when no case matched.
		return true;
	}
}
