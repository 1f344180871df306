/*
 * An ArrayList whose overridden add, remove, set, clear, sort and bulk methods each call
 * ensureMutable before handing the change to ArrayList, so a subclass decides whether the change
 * may go ahead. Reads, iterators and subList go straight to ArrayList without the check.
 */
package unnamed;

import java.util.ArrayList;

public abstract class GuardedArrayList extends ArrayList
{
    public GuardedArrayList (int initialCapacity)
    {
        super(initialCapacity);
    }
    
    /**
     * ensureMutable runs before the change, so if it throws, the list is left as it was.
     */
    @Override
    public boolean add (Object element)
    {
        this.ensureMutable();
        return super.add(element);
    }
    
    @Override
    public boolean addAll (java.util.Collection collection)
    {
        this.ensureMutable();
        return super.addAll(collection);
    }
    
    /**
     * The check runs even when the list is already empty.
     */
    @Override
    public void clear ()
    {
        this.ensureMutable();
        super.clear();
    }
    
    // Called before every modification of the list.
    public abstract void ensureMutable ();
    
    @Override
    public Object remove (int index)
    {
        this.ensureMutable();
        return super.remove(index);
    }
    
    @Override
    public boolean removeAll (java.util.Collection collection)
    {
        this.ensureMutable();
        return super.removeAll(collection);
    }
    
    /**
     * Widened from protected in ArrayList to public, so outside code can call it, still behind the
     * check.
     */
    @Override
    public void removeRange (int fromIndex, int toIndex)
    {
        this.ensureMutable();
        super.removeRange(fromIndex, toIndex);
    }
    
    @Override
    public boolean retainAll (java.util.Collection collection)
    {
        this.ensureMutable();
        return super.retainAll(collection);
    }
    
    @Override
    public Object set (int index, Object element)
    {
        this.ensureMutable();
        return super.set(index, element);
    }
    
    @Override
    public void add (int index, Object element)
    {
        this.ensureMutable();
        super.add(index, element);
    }
    
    @Override
    public boolean addAll (int index, java.util.Collection collection)
    {
        this.ensureMutable();
        return super.addAll(index, collection);
    }
    
    @Override
    public boolean remove (Object element)
    {
        this.ensureMutable();
        return super.remove(element);
    }
    
    /**
     * The check runs even if no element would match the filter.
     */
    @Override
    public boolean removeIf (java.util.function.Predicate filter)
    {
        this.ensureMutable();
        return super.removeIf(filter);
    }
    
    @Override
    public void replaceAll (java.util.function.UnaryOperator operator)
    {
        this.ensureMutable();
        super.replaceAll(operator);
    }
    
    @Override
    public void sort (java.util.Comparator comparator)
    {
        this.ensureMutable();
        super.sort(comparator);
    }
}
