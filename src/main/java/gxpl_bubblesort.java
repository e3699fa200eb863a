/*
 * Copies the pairs out of the collection into an array and runs bubble-sort passes over it, asking
 * a new gxpl_compare for each comparison. It then refills the same collection object in sorted
 * order and hands it back through the holder.
 */
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * Sorts key/value pairs by key, compared through gxpl_compare with the given type code, ascending
 * or descending. Pairs are swapped only when strictly out of order, so equal keys keep their
 * order; gxpl_sortrecordset relies on that to sort by several fields.
 */
public final  class gxpl_bubblesort extends GXProcedure
{
   public gxpl_bubblesort( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_bubblesort.class), "" );
   }

   public gxpl_bubblesort( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Wraps the collection in a one-element holder; the returned object is the one passed in, now
    * reordered.
    */
   public GxObjectCollection executeUdp( boolean aP0 ,
                                         String aP1 ,
                                         GxObjectCollection aP2 )
   {
      GxObjectCollection[] pairsHolder = new GxObjectCollection[] {aP2};
      execute(aP0, aP1, pairsHolder);
      return pairsHolder[0];
   }

   public void execute( boolean aP0 ,
                        String aP1 ,
                        GxObjectCollection[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( boolean aP0 ,
                             String aP1 ,
                             GxObjectCollection[] aP2 )
   {
      // aP0 true sorts ascending; aP1 is handed to gxpl_compare unchanged, so it must be a type
      // code that gxpl_compare accepts.
      ascending = aP0;
      gxType = aP1;
      pairs = aP2[0];
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // An array makes each swap two index assignments; the loops count from 1, hence the -1 on
      // every index.
      sorted = new Sdtgxpl_KeyValuePair[pairs.size()] ;
      pairIndex = 1 ;
      while ( pairIndex <= pairs.size() )
      {
         sorted[-1+pairIndex] = (Sdtgxpl_KeyValuePair)pairs.elementAt(-1+pairIndex);
         pairIndex = pairIndex+1 ;
      }
      /* Each pass moves the greatest remaining key (the least when descending) to the end */
      last = sorted.length ;
      // Starts true so at least one pass runs; the sort ends after the first pass with no swap.
      // Keys 3,1,2 ascending: pass one swaps (3,1) and then (3,2), giving 1,2,3; pass two swaps
      // nothing and the loop stops.
      swapped = true ;
      while ( swapped )
      {
         swapped = false ;
         pairIndex = 1 ;
         // Compares the 0-based positions pairIndex-1 and pairIndex, so positions from last
         // onward, already settled, are skipped.
         while ( pairIndex < last )
         {
            // gxpl_compare returns its result through a one-element array, so the value goes in
            // and comes back through resultHolder.
            resultHolder[0] = result ;
            new gxpl_compare(remoteHandle, context).execute( sorted[-1+pairIndex].getgxTv_Sdtgxpl_KeyValuePair_Key(), sorted[pairIndex].getgxTv_Sdtgxpl_KeyValuePair_Key(), gxType, resultHolder) ;
            result = resultHolder[0] ;
            if ( ( ascending && ( result > 0 ) ) || ( ! ascending && ( result < 0 ) ) )
            {
               pair = sorted[-1+pairIndex] ;
               sorted[-1+pairIndex] = sorted[pairIndex] ;
               sorted[pairIndex] = pair ;
               swapped = true ;
            }
            pairIndex = pairIndex+1 ;
         }
         last = last-1 ;
      }
      // Clearing and refilling, rather than assigning a new collection, keeps the caller's
      // collection object the same. An empty input gives a zero-length array, no comparisons and
      // an empty collection.
      pairs.clear();
      pairIndex = 1 ;
      while ( pairIndex <= sorted.length )
      {
         pairs.add(sorted[-1+pairIndex], 0);
         pairIndex = pairIndex+1 ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Puts the sorted collection into the caller's holder.
      this.aP2[0] = pairs;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      pair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
      resultHolder = new int[1] ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int pairIndex ;
   private int last ;
   private int result ;
   private int[] resultHolder ;
   private boolean ascending ;
   private boolean swapped ;
   private String gxType ;
   private GxObjectCollection[] aP2 ;
   private GxObjectCollection pairs ;
   private Sdtgxpl_KeyValuePair pair ;
   private Sdtgxpl_KeyValuePair[] sorted ;
}
