/*
 * Builds small localized XML response documents and writes them to a servlet response. Each public
 * builder calls createDocument to get a fresh DOM whose root is ResponseMessage in the
 * XML_TAG_NS_URI namespace, and sets the root's "type" attribute to name the kind of message. It
 * then appends one or two child elements and serializes the document into a StringWriter through
 * transform. Localized text comes from the bundle chosen once in the constructor. Both helpers
 * return null on failure and every builder passes that null on, and sendResponseMessage turns a
 * null into an HTTP 500. So builder results are meant to go straight to sendResponseMessage.
 */
package com.qualara.restfulapi.util;

import static com.qualara.restfulapi.util.IUtilConstants.*;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ResponseMessages
{
    /**
     * Set once by the constructor and read by every builder that looks up message text; getBundle
     * either returns a bundle or throws, so this is not null after construction.
     */
    private ResourceBundle res = null;
 
     /**
     * RestfulAPI response messages support including server message generation and exception reporting.
     * <p>
     * 
     * @param thisLoc the current locale.
     *  
     */   
    public ResponseMessages( Locale thisLoc )
    {
        // Set the locale
        if (thisLoc == null)  {
            // A null locale falls back to the JVM default, which is how the no-argument
            // constructor behaves.
            thisLoc = Locale.getDefault();
        }
        // getLanguage holds only the language field, so Locale.TAIWAN gives "zh" and skips these
        // checks. They match a locale built from one combined string, e.g. new Locale("zh_TW"),
        // whose lowercased language is "zh_tw". That locale becomes Locale.TAIWAN, so getBundle
        // then finds RestAPIResBoundle_zh_TW.
        if (thisLoc.getLanguage().equalsIgnoreCase("zh_cn"))
        {
            thisLoc = Locale.CHINA;
        }
        else if (thisLoc.getLanguage().equalsIgnoreCase("zh_tw"))
        {
            thisLoc = Locale.TAIWAN;
        }
        else if (thisLoc.getLanguage().equalsIgnoreCase("pt_br"))
        {
            // Java has no Locale constant for Brazilian Portuguese, so the locale is built from
            // language and country.
            thisLoc = new Locale("pt","BR");
        }
 
        // Get the resources
        res = ResourceBundle.getBundle("com.qualara.restfulapi.res.RestAPIResBoundle", thisLoc);
    }
    
    /**
     * RestfulAPI default response messages support constructor.
     * <p>
     * 
     */    
    public ResponseMessages()
    {
        // Passing null makes the other constructor use Locale.getDefault().
        this( null );
    }
    
    /**
     * key is written as-is as the ParameterName text, for example "portnumber". message must be a
     * bundle key such as MESS_INVALID_PORT_NUMBER_KEY; its localized text becomes the Message
     * element.
     */
    public StringWriter badParameterMessage(String key, String message)
    {
        Document doc = createDocument();
        
        // createDocument returns null only after a ParserConfigurationException; the null reaches
        // sendResponseMessage, which sends a 500.
        if (null == doc)
        {
            return null;
        }
        
        Element root = doc.getDocumentElement ();
        root.setAttribute (XML_TAG_ATTR_TYPE, XML_TAG_ATTR_BADPARA);
        
        Element element = doc.createElement (XML_TAG_ELEMENT_PARANAME);
        element.appendChild(doc.createTextNode(key));
        root.appendChild(element);
            
        element = doc.createElement (XML_TAG_ELEMENT_MESSAGE);
        // An unknown key makes getString throw MissingResourceException instead of returning null.
        element.appendChild(doc.createTextNode(res.getString(message)));
        root.appendChild(element);

        return transform( doc );

    }
    
    /**
     * errorType is written verbatim as the root "type", so callers pass one of the XML_TAG_ATTR_*
     * values. For example, XML_TAG_ATTR_INVALID_SESSION paired with MESS_INVALID_HTTPSESSION_KEY.
     */
    public  StringWriter errorMessage(String errorType, String message)
    {
        Document doc = createDocument();
        
        if (null == doc)
        {
            return null;
        }
 
        Element root = doc.getDocumentElement ();
        root.setAttribute (XML_TAG_ATTR_TYPE, errorType);
    
        Element element = doc.createElement (XML_TAG_ELEMENT_MESSAGE);
        element.appendChild(doc.createTextNode(res.getString(message)));
        root.appendChild(element);

        return transform( doc );

    }

    
    /**
     * Same shape as disconnectionSuccessMessage; only the root "type" value tells the two apart.
     */
    public StringWriter connectionSuccessMessage(String connectionID)
    {
        Document doc = createDocument();
        
        if (null == doc)
        {
            return null;
        }

        Element root = doc.getDocumentElement ();
        root.setAttribute (XML_TAG_ATTR_TYPE, XML_TAG_ATTR_CONN_SUCCESS);

        Element element = doc.createElement (XML_TAG_ELEMENT_CONNECTION);
        element.appendChild(doc.createTextNode(connectionID));
        root.appendChild(element);
        
        return transform( doc );

    }
    public  StringWriter disconnectionSuccessMessage(String connectionID)
    {
        Document doc = createDocument();
        
        if (null == doc)
        {
            return null;
        }
 
        Element root = doc.getDocumentElement ();
        root.setAttribute (XML_TAG_ATTR_TYPE, XML_TAG_ATTR_DISCONN_SUCCESS);
    
        Element element = doc.createElement (XML_TAG_ELEMENT_CONNECTION);
        element.appendChild(doc.createTextNode(connectionID));
        root.appendChild(element);

        return transform( doc );

    }

    /**
     * Writes outputType as given; the two-argument overload adds an OutputLanguage element.
     */
    public StringWriter setOutputTypeSuccessMessage(String outputType)
    {
        Document doc = createDocument();
        
        if (null == doc)
        {
            return null;
        }

        Element root = doc.getDocumentElement ();
        root.setAttribute (XML_TAG_ATTR_TYPE, XML_TAG_ATTR_SETTYPE_SUCCESS);

        Element element = doc.createElement (XML_TAG_ELEMENT_OUTPUTTYPE);
        element.appendChild(doc.createTextNode(outputType));
        root.appendChild(element);
            
        return transform( doc );

    }
    public StringWriter setOutputTypeSuccessMessage(String outputType, final String oLang)
    {
        Document doc = createDocument();
        
        if (null == doc)
        {
            return null;
        }

        Element root = doc.getDocumentElement ();
        root.setAttribute (XML_TAG_ATTR_TYPE, XML_TAG_ATTR_SETTYPE_SUCCESS);

        Element element = doc.createElement (XML_TAG_ELEMENT_OUTPUTTYPE);
        element.appendChild(doc.createTextNode(outputType));
        root.appendChild(element);
        
        // Children appear in append order, so OutputLanguage always follows OutputType.
        element = doc.createElement (XML_TAG_ELEMENT_OUTPUTLANG);
        element.appendChild(doc.createTextNode(oLang));
        root.appendChild(element);

        return transform( doc );

    }
    /**
     * Uses the internal-error type and the MESS_INTERNAL_ERROR_MESSAGE_KEY text, not the
     * invalid-output-type key.
     */
    public StringWriter invalidOutputTypeMessage()
    {
        Document doc = createDocument();
        
        if (null == doc)
        {
            return null;
        }

        Element root = doc.getDocumentElement ();
        root.setAttribute (XML_TAG_ATTR_TYPE, XML_TAG_ATTR_INTERNAL_ERROR);
    
        Element element = doc.createElement (XML_TAG_ELEMENT_MESSAGE);
        element.appendChild(doc.createTextNode(res.getString(MESS_INTERNAL_ERROR_MESSAGE_KEY)));
        root.appendChild(element);

        return transform( doc );

    }

    /**
     * elapsedTime is written as given; any formatting or units come from the caller.
     */
    public StringWriter syntaxSubmitSuccessMessage(String elapsedTime)
    {
        Document doc = createDocument();
        
        if (null == doc)
        {
            return null;
        }

        Element root = doc.getDocumentElement ();
        root.setAttribute (XML_TAG_ATTR_TYPE, XML_TAG_ATTR_SUBMIT_SUCCESS);

        Element element = doc.createElement (XML_TAG_ELEMENT_ELAPSED_TIME);
        element.appendChild(doc.createTextNode(elapsedTime));
        root.appendChild(element);
        
        return transform( doc );

    }
    /**
     * The port is written as decimal text; 8080 becomes "8080".
     */
    public StringWriter saveDataSuccessMessage(int socketPort)
    {
        Document doc = createDocument();
        
        if (null == doc)
        {
            return null;
        }

        Element root = doc.getDocumentElement ();
        root.setAttribute (XML_TAG_ATTR_TYPE, XML_TAG_ATTR_SAVE_DATASOCKET);

        Element element = doc.createElement (XML_TAG_ELEMENT_SOCKET_PORT);
        element.appendChild(doc.createTextNode(String.valueOf(socketPort)));
        root.appendChild(element);
        
        return transform( doc );
    }
    
    /**
     * The root "type" is the same for both outcomes; only the localized SocketStatus text shows
     * whether the socket opened.
     */
    public StringWriter openDataMessage(boolean result)
    {
        Document doc = createDocument();
        
        if (null == doc)
        {
            return null;
        }

        Element root = doc.getDocumentElement ();
        root.setAttribute (XML_TAG_ATTR_TYPE, XML_TAG_ATTR_OPEN_DATASOCKET_SUCCESS);

        Element element = doc.createElement (XML_TAG_ELEMENT_SOCKET_STATUS);
        if (result)
        {
            element.appendChild(doc.createTextNode(res.getString(MESS_OPEN_SOCKET_STATUS_OK_KEY)));
        }
        else
        {
            element.appendChild(doc.createTextNode(res.getString(MESS_OPEN_SOCKET_STATUS_FAILURE_KEY)));     
        }
        root.appendChild(element);
        
        return transform( doc );
    }

    /**
     * ExceptionName holds the fully qualified class name, e.g. "java.io.IOException", and
     * ExceptionMessage holds getMessage().
     */
    public StringWriter exceptionMessage(Exception e)
    {
        Document doc = createDocument();
        
        if (null == doc)
        {
            return null;
        }

        Element root = doc.getDocumentElement ();
        root.setAttribute (XML_TAG_ATTR_TYPE, XML_TAG_ATTR_EXCEPTION);

        Element element = doc.createElement (XML_TAG_ELEMENT_EXCEPTION_NAME);
        element.appendChild(doc.createTextNode(e.getClass().getName()));
        root.appendChild(element);

        element = doc.createElement (XML_TAG_ELEMENT_EXCEPTION_MESSAGE);
        if ( e.getMessage() != null )
        {
            element.appendChild(doc.createTextNode(e.getMessage()));
        }
        else
        {
            // A null message still yields an ExceptionMessage element, empty, so readers can
            // always expect both children.
            element.appendChild(doc.createTextNode(""));
        }
        root.appendChild(element);
        
        return transform( doc );

    }
    
    public StringWriter noOutputMessage()
    {
        Document doc = createDocument();
        
        if (null == doc)
        {
            return null;
        }

        Element root = doc.getDocumentElement ();
        root.setAttribute (XML_TAG_ATTR_TYPE, XML_TAG_ATTR_NO_OUTPUT);
    
        Element element = doc.createElement (XML_TAG_ELEMENT_MESSAGE);
        element.appendChild(doc.createTextNode(res.getString(MESS_NO_OUTPUT_KEY)));
        root.appendChild(element);

        return transform( doc );

    }
    
    /**
     * Writes the serialized XML when sw is not null. This method sets no content type or encoding,
     * so that is the caller's job before calling it.
     */
    public void sendResponseMessage(HttpServletResponse response, StringWriter sw)
        throws IOException
    {
        PrintWriter p = response.getWriter ();

        if ( null != sw )
        {
            // print(Object) writes sw.toString(), the full serialized document; flush pushes it to
            // the client.
            p.print( sw);
            p.flush();
        }
        else
        {
            response.sendError( HttpServletResponse.SC_INTERNAL_SERVER_ERROR );  
        }
    }

    /**
     * Makes a new factory and builder on every call, so no DOM state is shared between responses.
     * The document has no doctype, and its root element already exists.
     */
    private Document createDocument()
   {
       try
       {
           DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
           DocumentBuilder builder = factory.newDocumentBuilder ();
    
           DOMImplementation impl = builder.getDOMImplementation ();
           return impl.createDocument (XML_TAG_NS_URI, XML_TAG_ELEMENT_RESPONSE, null);
       } 
       catch (ParserConfigurationException e)
       {
          e.printStackTrace();
       }
 
       return null;
    }
    
    /**
     * newTransformer with no stylesheet gives an identity transform, which copies the DOM
     * unchanged into the StringWriter as XML text.
     */
    private StringWriter transform(Document doc)
    {
        try
        {
            StringWriter sw = new StringWriter();
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();
            DOMSource source = new DOMSource(doc);
            transformer.transform(source, new StreamResult(sw));
            return sw;
        } 
        catch (TransformerConfigurationException e)
        {
           e.printStackTrace();
        } 
        catch (TransformerException e)
        {
            e.printStackTrace();
        }
        
        // Reached only after a transformer exception has been printed; callers treat null as
        // failure.
        return null;
    }
}
