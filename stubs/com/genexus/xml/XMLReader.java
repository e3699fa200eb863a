// Stand-in for the application runtime: a forward-only XML reader. The file is read as a list of
// nodes in document order: each element's start tag, its CDATA sections, its children and its end
// tag. An element's value is its text when it holds no child elements.
package com.genexus.xml;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class XMLReader
{
   private static final int ELEMENT = 1;
   private static final int END_TAG = 2;
   private static final int CDATA = 4;

   private final List<Object[]> nodes = new ArrayList<>();
   private int position = -1;

   /** Opens the file; a missing file reads as empty. */
   public void open( String path )
   {
      nodes.clear();
      position = -1;
      File file = new File(path);
      if ( !file.isFile() )
      {
         return;
      }
      try
      {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setCoalescing(false);
         add(factory.newDocumentBuilder().parse(file).getDocumentElement());
      }
      catch ( Exception e )
      {
         throw new IllegalStateException("Cannot read " + path + ": " + e.getMessage(), e);
      }
   }

   private void add( Element element )
   {
      boolean hasChildElements = false;
      NodeList children = element.getChildNodes();
      for ( int i = 0; i < children.getLength(); i++ )
      {
         hasChildElements |= children.item(i).getNodeType() == Node.ELEMENT_NODE;
      }
      nodes.add(new Object[] {ELEMENT, element.getTagName(), hasChildElements ? "" : element.getTextContent(), element});
      for ( int i = 0; i < children.getLength(); i++ )
      {
         Node child = children.item(i);
         if ( child.getNodeType() == Node.ELEMENT_NODE )
         {
            add((Element)child);
         }
         else if ( child.getNodeType() == Node.CDATA_SECTION_NODE )
         {
            nodes.add(new Object[] {CDATA, "", child.getNodeValue(), null});
         }
      }
      nodes.add(new Object[] {END_TAG, element.getTagName(), "", null});
   }

   /** Moves to the next node: 1, or 0 at the end. */
   public int read( )
   {
      if ( position < nodes.size() )
      {
         position++;
      }
      return position < nodes.size() ? 1 : 0;
   }

   /** Moves to the next node of the type named name ("" for any name): 1 found, 0 at the end. */
   public int readType( int nodeType , String name )
   {
      while ( read() != 0 )
      {
         if ( getNodeType() == nodeType && ( name.isEmpty() || name.equals(getName()) ) )
         {
            return 1;
         }
      }
      return 0;
   }

   private Object current( int part )
   {
      return position >= 0 && position < nodes.size() ? nodes.get(position)[part] : null;
   }

   public int getElementType( )
   {
      return ELEMENT;
   }

   public int getEndTagType( )
   {
      return END_TAG;
   }

   public int getCDataType( )
   {
      return CDATA;
   }

   /** The current node's type, 0 when there is none. */
   public int getNodeType( )
   {
      Object type = current(0);
      return type == null ? 0 : (Integer)type;
   }

   public String getName( )
   {
      Object name = current(1);
      return name == null ? "" : (String)name;
   }

   public String getValue( )
   {
      Object value = current(2);
      return value == null ? "" : (String)value;
   }

   /** The current element's attribute, "" when absent. */
   public String getAttributeByName( String name )
   {
      Object element = current(3);
      return element == null ? "" : ((Element)element).getAttribute(name);
   }

   public void close( )
   {
      nodes.clear();
      position = -1;
   }
}
