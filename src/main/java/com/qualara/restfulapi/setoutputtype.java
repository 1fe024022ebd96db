/*
 * Changes the output format, and optionally the output language, used by later requests of the
 * same session. It applies the same session and connection-ID check as serverdisconnect, then
 * validates otype and olang through Utils before writing the outputType and outputLanguage session
 * attributes. Missing or invalid values leave the session unchanged and answer 400 with an XML
 * message naming the bad parameter.
 */
package com.qualara.restfulapi;

import com.qualara.restfulapi.util.ResponseMessages;
import com.qualara.restfulapi.util.Utils;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Sets the output type and, optionally, the output language for the session.
 */
public class setoutputtype  extends HttpServlet {
   	
	private static final long serialVersionUID = 1L;
    
	/** @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response) */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// GET is handled exactly like POST.
		doPost(request, response);
	}
 
	/** @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response) */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		ResponseMessages mResponseUtil = new ResponseMessages(request.getLocale());
		
		// getSession(false) never creates a session, so a client without one gets the
		// invalid-session reply at the end.
		HttpSession httpsession = request.getSession(false);
		response.setContentType("text/xml");
		response.setCharacterEncoding("UTF-8");
		
		// Only an existing session can be configured.
		if(null != httpsession) {
			String sessionConnID = (String) httpsession.getAttribute("connectionID");
			String connectionID = request.getParameter("connectionid");	

			// Same rule as disconnect: a supplied connectionid must equal the stored ID, and an
			// omitted one is accepted only when the stored ID equals the session ID.
			if (null != connectionID && connectionID.equals(sessionConnID) ||
			   (null == connectionID && httpsession.getId().equals(sessionConnID))){		
		 	
				// Get the output type and language parameters.
				String otype = request.getParameter("otype");	
				String olang = request.getParameter("olang");
				
				// otype must be present and valid before anything is written; olang is checked
				// next, before any attribute changes.
				if(null != otype && Utils.isValidOutputType(otype)) {
				    // The output type is set only when olang is valid or absent.
				    if(null != olang && Utils.isValidOlang(olang)) {
				    	// With a valid language, both attributes are written and both values are
				    	// echoed in the success message.
				    	httpsession.setAttribute("outputType", otype);
				    	// Set the language of the output type.
				    	httpsession.setAttribute("outputLanguage", olang);
				    	StringWriter writer = mResponseUtil.setOutputTypeSuccessMessage(otype,olang);
						mResponseUtil.sendResponseMessage(response, writer);
				    } else if(null == olang) { 
				    	// Without olang only outputType changes, and any outputLanguage stored by
				    	// an earlier call stays in the session.
				    	httpsession.setAttribute("outputType", otype);
				    	StringWriter writer = mResponseUtil.setOutputTypeSuccessMessage(otype);
						mResponseUtil.sendResponseMessage(response, writer);
				    } else {
				    	// A present but invalid olang rejects the whole request, so outputType
				    	// also keeps its previous value.
				    	StringWriter writer = mResponseUtil.badParameterMessage("olang","IDS_INVALID_OLANG_MESSAGE");
				        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					    mResponseUtil.sendResponseMessage(response,writer);
				    }
				} else {
					// Reached when otype is null or invalid. Null is tested first, so
					// isValidOutputType is only ever given a non-null value.
					if(null == otype){
						StringWriter writer = mResponseUtil.badParameterMessage("otype","IDS_NO_OUTPUT_TYPE");
				        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					    mResponseUtil.sendResponseMessage(response,writer);
					} else if(!Utils.isValidOutputType(otype)){
						StringWriter writer = mResponseUtil.badParameterMessage("otype","IDS_INVALID_OUTPUT_TYPE");
				        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					    mResponseUtil.sendResponseMessage(response,writer);
					} else if(null != olang && !Utils.isValidOlang(olang)){
						StringWriter writer = mResponseUtil.badParameterMessage("olang","IDS_INVALID_OLANG_MESSAGE");
				        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					    mResponseUtil.sendResponseMessage(response,writer);
					}
				}
			} else {
				// The error key distinguishes an omitted ID from a wrong one.
				if (null == connectionID){
			        StringWriter writer = mResponseUtil.badParameterMessage("connectionid","IDS_NO_CONNECTION_ID");
			        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				    mResponseUtil.sendResponseMessage(response,writer);
				} else {
					StringWriter writer = mResponseUtil.badParameterMessage("connectionid","IDS_INVALID_CONNECTION_ID");
			        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				    mResponseUtil.sendResponseMessage(response,writer);
				}
			}

		} else {
		    // No session exists, which usually means serverconnect was never called or disconnect
		    // already invalidated the session.
		    StringWriter writer = mResponseUtil.errorMessage("InvalidSessionMessage","IDS_INVALID_HTTP_SESSION");
		    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			mResponseUtil.sendResponseMessage(response, writer);
		}
	}
}
