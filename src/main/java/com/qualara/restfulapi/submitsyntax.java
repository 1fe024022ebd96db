/*
 * Handles a syntax submission over HTTP, with GET and POST treated alike. It checks that the
 * caller has an existing session and a matching connection id, settles the output type and output
 * language, and sends the syntax to the Statistics server through StatisticsApiProxy with a
 * timeout. It answers with an XML message. State is shared through session attributes:
 * isLastOutputTypeReady stores lastOutputType, which doPost then reads, and a successful run
 * stores the captured output under syntaxOutputStream. Each rejection it detects answers with HTTP
 * 400.
 */
package com.qualara.restfulapi;

import com.qualara.restfulapi.util.ResponseMessages;
import com.qualara.restfulapi.util.Utils;
import com.qualara.restfulapi.util.Utils.SPSSOLang;
import com.qualara.restfulapi.util.Utils.SPSSOutputType;
import com.qualara.statistics.api.StatisticsApiException;
import com.qualara.statistics.api.StatisticsApiProxy;
import com.qualara.statistics.api.connection.RemoteConnection;
import com.qualara.statistics.api.output.OutputExecutionParameters;
import com.qualara.statistics.api.syntax.SyntaxWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class submitsyntax extends HttpServlet {
	private static final long serialVersionUID = 1L;
	
    /**
     * Routes GET to doPost, so parameters may arrive in the query string or in a form body with
     * the same result.
     */
    @Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	{
		doPost(request, response);

	}

	/**
	 * Checks run in a fixed order: session, connection id, output type, syntax, language, then
	 * timeout. The first failure sends its message and ends the request.
	 */
	@Override
	protected void doPost(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException 
	{
		ResponseMessages mResponseUtil = new ResponseMessages(request.getLocale());
		
		// Passing false keeps the container from creating a session. A client that never
		// established one gets null here and the invalid-session reply at the end.
		HttpSession session = request.getSession(false);		
		// Set before any body is written, because the servlet API ignores a charset set after the
		// response writer has been obtained.
		response.setContentType("text/xml");
		response.setCharacterEncoding("UTF-8");

		if (null != session)
		{
			String sessionConnectionId = (String)session.getAttribute("connectionID");
			String connectionId = request.getParameter("connectionid");

			// Example: with connectionID "A1" in the session, connectionid=A1 passes. With no
			// connectionid, the request passes only if the session id itself is "A1".
			// connectionid=B2 fails with IDS_INVALID_CONNECTION_ID.
			if( (connectionId != null && connectionId.equals(sessionConnectionId)) || 		// The request contains a valid connectionId
				(connectionId == null && session.getId().equals(sessionConnectionId))) 		// No connectionId given, the session id serves as connection id
			{
				// Must run before the output type is read below, since this call is what stores
				// lastOutputType in the session. False means an otype parameter was given but is
				// not a valid type.
				if (true == isLastOutputTypeReady(request, response, session))
				{
					String syntax = request.getParameter("syntax");
					
					if (syntax == null)
					{
						// Clears the type stored just above, so this rejected request leaves no
						// lastOutputType in the session.
						session.removeAttribute("lastOutputType");
						
						StringWriter writer = mResponseUtil.badParameterMessage("syntax", "IDS_NO_SYNTAX_MESSAGE");
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						mResponseUtil.sendResponseMessage(response, writer);
					}
					else
					{
						String olang = request.getParameter("olang");
						
						long startTime, endTime;
						boolean result = true;
						
						// Timing starts before the syntax is wrapped, so the elapsed time reported
						// on success covers wrapping, parameter setup and the server call.
						startTime = System.currentTimeMillis();
						SyntaxWrapper syntaxWrapper = new SyntaxWrapper(syntax, "UTF-8");
						
						// Collects the server's output in memory. 8192 is only the starting
						// capacity, and the buffer grows as output arrives.
						ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
						
						// Specify output parameter to be from the request, otherwise to be from current session, otherwise to be from invoking locale, browser locale / client locale
						SPSSOutputType lastOutputType = (SPSSOutputType)session.getAttribute("lastOutputType");
						OutputExecutionParameters outputParameter = null;
						
						// Language precedence: the olang parameter first, then the session's
						// outputLanguage attribute, then a name derived from the request locale.
						if (null == olang)
						{	
							String attribute = (String)session.getAttribute("outputLanguage"); 
							if ( null == attribute ) 
							{
								// The whole locale (such as zh_CN or pt_BR) is tried first, then its
								// language code; one that convertOlang does not list gives "English".
								String olangStr = convertOlang(request.getLocale().toString());
								if (olangStr.equals("English"))
								{
									olangStr = convertOlang(request.getLocale().getLanguage());
								}
								// lastOutputType.toString() depends on isLastOutputTypeReady
								// having stored a value earlier in this same request.
								outputParameter = new OutputExecutionParameters(true, request.getLocale().toString(), olangStr ,"" , lastOutputType.toString());
							}
							else
							{
								outputParameter = new OutputExecutionParameters(true, request.getLocale().toString(), attribute,"" , lastOutputType.toString());
							}
						}
						else
						{
							// An olang that Utils.isValidOlang rejects ends the request here,
							// before any server call.
							if(Utils.isValidOlang(olang))
							{
								outputParameter = new OutputExecutionParameters(true, request.getLocale().toString(), olang,"" , lastOutputType.toString());
							}
							else
							{
								// Invalid olang specified.
								StringWriter writer = mResponseUtil.badParameterMessage("olang", "IDS_INVALID_OLANG_MESSAGE");
								response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
								mResponseUtil.sendResponseMessage(response, writer);
								return;
							}
						}

						outputParameter.setOutputStream(baos);
						
						// Used when no timeout parameter is sent. The value is in milliseconds.
						long timeOut = 10000; // Default is 10 seconds.
						String timeout = request.getParameter("timeout");
						
						if (null != timeout)
						{
							try{
								// client specified timeout is in sec.
								timeOut = Long.parseLong(timeout) * 1000;
								// Example: timeout=30 gives 30000 ms, and timeout=0 gives 0 and is
								// accepted. timeout=-5 gives -5000 and is rejected here. Text such
								// as abc fails in parseLong and lands in the catch below.
								if (timeOut < 0){
									// Invalid timeout specified.
									StringWriter writer = mResponseUtil.badParameterMessage("timeout", "IDS_INVALID_TIME_OUT");
									response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
									mResponseUtil.sendResponseMessage(response, writer);
									return;	
								}
							}
							catch (Exception e)
							{
								// Invalid timeout specified.
								StringWriter writer = mResponseUtil.badParameterMessage("timeout", "IDS_INVALID_TIME_OUT");
								response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
								mResponseUtil.sendResponseMessage(response, writer);
								return;	
							}
						}
						
						// Built from the session's stored id, which the check above made equal to
						// the request's connectionid or to the session id.
						RemoteConnection remoteConnection = new RemoteConnection(sessionConnectionId);
						
						try {				
							result= StatisticsApiProxy.getStatisticsApiProxy().sendStatisticsSyntax(remoteConnection, syntaxWrapper, outputParameter, timeOut);

							// A false result, like an exception, drops lastOutputType and stores
							// no output in the session.
							if ( result  == true)
							{
								endTime = System.currentTimeMillis();

								// Elapsed milliseconds as text; for example, a start of 1000 and
								// an end of 1250 give "250".
								StringWriter writer = mResponseUtil.syntaxSubmitSuccessMessage(String.valueOf(endTime - startTime));
								
								// Stores the filled buffer in the session, replacing any buffer
								// from an earlier submission.
								session.setAttribute("syntaxOutputStream", baos);
								
								mResponseUtil.sendResponseMessage(response, writer);
							} 
							else 
							{
								session.removeAttribute("lastOutputType");
								baos.close();
								baos = null;

								StringWriter writer = mResponseUtil.errorMessage("ErrorMessage", "IDS_SYNTAX_SUBMIT_FAILED"); 
								response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
								mResponseUtil.sendResponseMessage(response, writer);
							}
						} 
										
						catch (StatisticsApiException e) 
						{
							session.removeAttribute("lastOutputType");
							StringWriter writer = mResponseUtil.exceptionMessage(e);
							
							response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
							mResponseUtil.sendResponseMessage(response, writer);
						}
					}	
				}
				else // Invalid output type
				{
					StringWriter writer = mResponseUtil.badParameterMessage("otype", "IDS_INVALID_OUTPUT_TYPE");
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					mResponseUtil.sendResponseMessage(response, writer);
				}
			}
			else
			{
				// Tells a missing id apart from a wrong one, so the reply names the actual
				// problem.
				if(connectionId == null)
				{
					StringWriter writer = mResponseUtil.badParameterMessage("connectionid", "IDS_NO_CONNECTION_ID");
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					mResponseUtil.sendResponseMessage(response, writer);
				}
				else
				{
					StringWriter writer = mResponseUtil.badParameterMessage("connectionid", "IDS_INVALID_CONNECTION_ID");
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					mResponseUtil.sendResponseMessage(response, writer);
				}
			}
		}
		else// Invalid session
		{
			StringWriter writer = mResponseUtil.errorMessage("InvalidSessionMessage", "IDS_INVALID_HTTP_SESSION");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			mResponseUtil.sendResponseMessage(response, writer);
		}
	}

	
	/**
	 * Settles the output type for this request and stores it as lastOutputType. An otype parameter
	 * wins, then the session's outputType attribute, then the servlet's defaultType init
	 * parameter. Returns false only for an otype that Utils.isValidOutputType rejects, and in that
	 * case leaves the session untouched.
	 */
	private boolean isLastOutputTypeReady(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws IOException
	{
		boolean result = true;
		// Specify output type, otherwise to be from current session, otherwise be invoking servlet parameters in web.xml
		String otype = request.getParameter("otype");

		if (otype == null)
		{
			String attri = (String)session.getAttribute("outputType");
			if (null == attri )// user just submit syntax without change output type
			{
				// Read from this servlet's init parameters, so it applies only when neither the
				// request nor the session names a type.
				attri = getInitParameter("defaultType");
			}
			
			SPSSOutputType sType = SPSSOutputType.getType(attri);
			session.setAttribute("lastOutputType", sType);
		}
		else if (Utils.isValidOutputType(otype))
		{
			SPSSOutputType sType = SPSSOutputType.getType(otype);
			session.setAttribute("lastOutputType", sType);
		}
		else
		{
			// Invalid output type specified
			result =false;
		}
		
		return result;
	}
	

	/**
	 * Maps a locale string, ignoring case, to an SPSSOLang constant name, and returns "English"
	 * for anything unlisted. Only pt_BR, zh_CN and zh_TW match as full locales, and the others
	 * match bare language codes. That is why the caller retries with getLanguage(): fr_FR first
	 * gives English, then fr gives FRENCH.
	 */
	private String convertOlang(String disLang)
	{
		String olangStr = "English";

		if (disLang.equalsIgnoreCase("es"))
		{
			olangStr = SPSSOLang.SPANISH.name();
		}
		else if (disLang.equalsIgnoreCase("de"))
		{
			olangStr = SPSSOLang.GERMAN.name();
		}
		else if (disLang.equalsIgnoreCase("fr"))
		{
			olangStr = SPSSOLang.FRENCH.name();
		}
		else if (disLang.equalsIgnoreCase("it"))
		{
			olangStr = SPSSOLang.ITALIAN.name();
		}
		else if (disLang.equalsIgnoreCase("ko"))
		{
			olangStr = SPSSOLang.KOREAN.name();
		}
		else if (disLang.equalsIgnoreCase("pl"))
		{
			olangStr = SPSSOLang.POLISH.name();
		}
		else if (disLang.equalsIgnoreCase("pt_BR"))
		{
			olangStr = SPSSOLang.BPORTUGU.name();
		}
		else if (disLang.equalsIgnoreCase("ru"))
		{
			olangStr = SPSSOLang.RUSSIAN.name();
		}
		else if (disLang.equalsIgnoreCase("zh_CN"))
		{
			olangStr = SPSSOLang.SCHINESE.name();
		}
		else if (disLang.equalsIgnoreCase("zh_TW"))
		{
			olangStr = SPSSOLang.TCHINESE.name();
		}
		return olangStr;
	}
}
