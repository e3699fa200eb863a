// Stand-in for the application runtime: an XML writer to a string. Text and attribute values are
// escaped; an element with no content is written as an empty-element tag.
package com.genexus.xml;

import java.util.ArrayDeque;
import java.util.Deque;

public final class XMLWriter
{
   private StringBuilder out = new StringBuilder();
   private final Deque<String> open = new ArrayDeque<>();
   private boolean startTagOpen;

   public void openToString( )
   {
      out = new StringBuilder();
      open.clear();
      startTagOpen = false;
   }

   public void writeStartDocument( String encoding , int standalone )
   {
      out.append("<?xml version=\"1.0\"");
      if ( !encoding.isEmpty() )
      {
         out.append(" encoding=\"").append(escape(encoding, true)).append('"');
      }
      if ( standalone != 0 )
      {
         out.append(" standalone=\"yes\"");
      }
      out.append("?>");
   }

   private void closeStartTag( )
   {
      if ( startTagOpen )
      {
         out.append('>');
         startTagOpen = false;
      }
   }

   public void writeStartElement( String name )
   {
      closeStartTag();
      out.append('<').append(name);
      open.push(name);
      startTagOpen = true;
   }

   public void writeAttribute( String name , String value )
   {
      out.append(' ').append(name).append("=\"").append(escape(value, true)).append('"');
   }

   public void writeElement( String name , String text )
   {
      writeStartElement(name);
      if ( !text.isEmpty() )
      {
         closeStartTag();
         out.append(escape(text, false));
      }
      writeEndElement();
   }

   public void writeEndElement( )
   {
      String name = open.pop();
      if ( startTagOpen )
      {
         out.append("/>");
         startTagOpen = false;
      }
      else
      {
         out.append("</").append(name).append('>');
      }
   }

   public String getResultingString( )
   {
      return out.toString();
   }

   public void close( )
   {
      open.clear();
      startTagOpen = false;
   }

   private static String escape( String text , boolean attribute )
   {
      String escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
      return attribute ? escaped.replace("\"", "&quot;") : escaped;
   }
}
