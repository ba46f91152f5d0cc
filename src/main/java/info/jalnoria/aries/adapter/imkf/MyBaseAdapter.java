/*
 * Keeps a generic in-memory list behind a list adapter and leaves row rendering to subclasses
 * through getMyView. Callers fill or reset the list with the appendData and appendDataTop
 * overloads or clear, then call update so that attached views redraw, because the mutators
 * themselves never notify. Every method except the constructor, getAdapterData and getItemId first
 * asks the Robust PatchProxy whether a patch replaces it, and if one does, it returns the patch
 * result without running the body.
 */
package info.jalnoria.aries.adapter.imkf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseAdapter {

	/**
	 * Patch hook read by every PatchProxy.proxy call in this class; being static, one installed
	 * patch covers all instances.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * The backing list that all mutators and getters share; getAdapterData hands out this same
	 * list, so edits made through it also need update() before they show.
	 */
	protected List<T> myList = new ArrayList<>();

	protected Context context;

	protected LayoutInflater inflater;

	public List<T> getAdapterData(){
		return myList;
	}

	public MyBaseAdapter(Context context) {
		this.context = context;
        // With a null context the inflater stays null, so any subclass that inflates through it in
        // getMyView needs a non-null context.
        if(context!=null){
		   inflater= LayoutInflater.from((context));
        }
	}

	public void appendData(T element,boolean deleteSourceDatas) {
		if (PatchProxy.proxy(new Object[]{element, new Byte(deleteSourceDatas ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3882, new Class[]{Object.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// A null element returns before the clear, so the existing rows survive even when
		// deleteSourceDatas is true.
		if (element == null) {
			return;
		}
		// Clearing first turns the call into a replace: with deleteSourceDatas true the list ends
		// up holding only the new element.
		if(deleteSourceDatas){
			myList.clear();
		}
		myList.add(element);
	}

	public void appendData(List<T> elements,boolean deleteSourceDatas) {
		if (PatchProxy.proxy(new Object[]{elements, new Byte(deleteSourceDatas ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3883, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// A null batch is ignored entirely, while an empty batch still clears the list when
		// deleteSourceDatas is true.
		if (elements == null) {
			return;
		}
		if(deleteSourceDatas){
			myList.clear();
		}
		myList.addAll(elements);
	}

	public void appendDataTop(T element,boolean deleteSourceDatas) {
		if (PatchProxy.proxy(new Object[]{element, new Byte(deleteSourceDatas ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3884, new Class[]{Object.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (element == null) {
			return;
		}
		if(deleteSourceDatas){
			myList.clear();
		}
		// Each call inserts at index 0, so adding a and then b yields [b, a, ...].
		myList.add(0,element);
	}

	public void appendDataTop(List<T> elements,boolean deleteSourceDatas) {
		if (PatchProxy.proxy(new Object[]{elements, new Byte(deleteSourceDatas ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3885, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (elements == null) {
			return;
		}
		if(deleteSourceDatas){
			myList.clear();
		}
		// addAll at index 0 keeps the batch order: [c] plus [a, b] becomes [a, b, c].
		myList.addAll(0,elements);
	}

	public void update() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3886, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		notifyDataSetChanged();
	}

	public void clear() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3887, new Class[0], Void.TYPE).isSupported) {
			return;
		}
        myList.clear();
	}

	@Override
	public int getCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3888, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return myList==null?0:myList.size();
	}

	@Override
	public T getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3889, new Class[]{Integer.TYPE}, Object.class);
		if (result.isSupported) {
			return (T) result.result;
		}
		// An empty list or a position at or past the end gives null instead of an exception; with
		// three items, position 2 returns the last one and position 3 returns null.
		return myList!=null&&myList.size()>0? (position>= myList.size()?null: myList.get(position)):null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so an item's id shifts whenever appendDataTop inserts above it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3890, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		return getMyView(position, convertView, parent);
	}

	public abstract View getMyView(int position, View convertView, ViewGroup parent);
}
